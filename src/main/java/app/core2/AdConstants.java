/*
 * Final class with no fields or methods, so instances carry no state.
 */
package app.core2;

public final class AdConstants {
}
