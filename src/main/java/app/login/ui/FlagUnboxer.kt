/*
 * Casts an untyped value to Boolean, throwing when it is null or of another type.
 */
package app.login.ui

object FlagUnboxer : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it as Boolean
}
