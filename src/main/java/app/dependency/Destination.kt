/*
 * Declares a sealed type whose only values are the singletons Start and End.
 */
package app.dependency

internal sealed class Destination {
    object Start : Destination()
    object End : Destination()
}
