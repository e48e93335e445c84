package app.phaser

/**
 * Defaults of wet 0.5 and beats 1.0 form the controller's starting state.
 */
data class PhaserParams(
    val wet: Float = 0.5f,
    val beats: Float = 1.0f
)
