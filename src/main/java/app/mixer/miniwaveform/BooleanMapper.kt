/*
 * Casts an untyped value to Boolean and throws ClassCastException for any other type.
 */
package app.mixer.miniwaveform

object BooleanMapper : (Any) -> Boolean {
    override fun invoke(value: Any) = value as Boolean
}
