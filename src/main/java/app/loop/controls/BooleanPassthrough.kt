/*
 * Hands back the given Boolean as is, for watching a plain flag.
 */
package app.loop.controls

object BooleanPassthrough : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
