/*
 * Empty interface, distinct from app.viewmodel.AdStateHolder despite sharing its simple name.
 */
package app.core2;

public interface AdStateHolder {
}
