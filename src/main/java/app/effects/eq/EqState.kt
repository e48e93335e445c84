/*
 * Holds the three EQ band gains, the active filter and its frequency, all zero or null by default.
 */
package app.effects.eq

data class EqState(
    val lowDb: Float = 0F,
    val midDb: Float = 0F,
    val highDb: Float = 0F,
    val filterFrequency: Float = 0F,
    val filter: Filter? = null,
) {
    enum class Filter {
        HIGH, LOW
    }
}
