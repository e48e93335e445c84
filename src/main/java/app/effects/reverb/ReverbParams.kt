package app.effects.reverb

/**
 * Both fields default to 1F, which is the effect's initial state.
 */
data class ReverbParams(
    val roomSize: Float = 1F,
    val damp: Float = 1F,
)
