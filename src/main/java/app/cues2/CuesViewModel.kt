/*
 * Immutable view state holding, for each CueTab, its cue flags and optional time in seconds.
 */
package app.cues2

data class CuesViewModel(
    val tabs: Map<CueTab, CueViewModel>,
) {

    data class CueViewModel(
        val canCue: Boolean,
        val cueSet: Boolean,
        val playing: Boolean,
        val timeSec: Long?,
    )
}
