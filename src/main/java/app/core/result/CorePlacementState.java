/*
 * Declares an empty interface; implementing it adds no required methods.
 */
package app.core.result;

public interface CorePlacementState {
}
