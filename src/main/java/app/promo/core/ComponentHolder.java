/*
 * Anything that can hand out the shared CoreComponents; the dependency objects implement it.
 */
package app.promo.core;

public interface ComponentHolder {
    CoreComponents coreComponents();
}
