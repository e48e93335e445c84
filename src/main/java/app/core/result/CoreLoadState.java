/*
 * Declares an empty interface whose implementers need to provide no methods.
 */
package app.core.result;

public interface CoreLoadState {
}
