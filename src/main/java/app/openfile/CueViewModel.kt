/*
 * Immutable model for the cue button, holding whether cueing is possible and whether playback is
 * running.
 */
package app.openfile

data class CueViewModel(
    val canCue: Boolean,
    val playing: Boolean
)
