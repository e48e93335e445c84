/*
 * Casts any value to Boolean, sharing one instance; a non-Boolean value throws ClassCastException.
 */
package app.cues

class BoolValueMapper : (Any) -> Boolean {

    companion object {

        val instance: BoolValueMapper = BoolValueMapper()
    }

    override fun invoke(value: Any): Boolean = value as Boolean
}
