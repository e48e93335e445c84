/*
 * Casts to Number and truncates toward zero with toLong, so 2.7 becomes 2.
 */
package app.mixer.miniwaveform

object LongMapper : (Any) -> Long {
    override fun invoke(value: Any) = (value as Number).toLong()
}
