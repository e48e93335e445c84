package app.effects.whoosh

/**
 * The defaults of wet 0.5F and frequency 5000F form the initial state.
 */
data class WhooshParams(
    val wet: Float = 0.5F,
    val frequency: Float = 5000F,
)
