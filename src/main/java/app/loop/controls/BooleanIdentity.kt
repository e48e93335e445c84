/*
 * Returns its Boolean argument unchanged, so a flag can be watched directly.
 */
package app.loop.controls

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
