/*
 * Declares an empty interface, so implementing it requires no methods at all.
 */
package app.core.result;

public interface CoreListener {
}
