/*
 * Casts any non-null value to Boolean; a non-Boolean input throws ClassCastException.
 */
package app.cues

object BooleanValueMapper : Function1<Any, Boolean> {
    override fun invoke(value: Any): Boolean {
        return value as Boolean
    }
}
