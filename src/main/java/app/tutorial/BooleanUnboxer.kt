/*
 * Returns a Boolean? as Boolean, throwing NullPointerException when given null.
 */
package app.tutorial

internal object BooleanUnboxer : (Boolean?) -> Boolean {
    override fun invoke(maybeBoolean: Boolean?): Boolean {
        return maybeBoolean!!
    }
}
