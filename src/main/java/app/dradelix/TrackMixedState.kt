/*
 * Snapshot held by TrackMixedStore, whose initial state takes every default: false or zero.
 */
package app.dradelix

data class TrackMixedState(
    val areBothPlayersPlaying: Boolean = false,
    val wasMixChanged: Boolean = false,
    @JvmField val isSyncOn: Boolean = false,
    @JvmField val bpmDifference: Float = 0f,
    val isTutorial: Boolean = false
)
