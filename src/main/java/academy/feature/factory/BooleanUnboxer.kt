/*
 * Identity function on Boolean that returns its argument unchanged.
 */
package academy.feature.factory

object BooleanUnboxer : (Boolean) -> Boolean by { it }
