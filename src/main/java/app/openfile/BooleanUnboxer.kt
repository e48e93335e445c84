/*
 * Identity function on Boolean that returns its argument unchanged.
 */
package app.openfile

object BooleanUnboxer : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
