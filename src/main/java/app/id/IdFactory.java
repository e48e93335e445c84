/*
 * Declares no fields or methods, so it carries no state.
 */
package app.id;

public final class IdFactory {
}
