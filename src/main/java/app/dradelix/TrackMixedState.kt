package app.dradelix

/**
 * bpmDifference is never negative because it is always an absolute value or 0.
 */
data class TrackMixedState(
    val areBothPlayersPlaying: Boolean = false,
    val wasMixChanged: Boolean = false,
    val isSyncOn: Boolean = false,
    val bpmDifference: Float = 0f,
    val isTutorial: Boolean = false
)
