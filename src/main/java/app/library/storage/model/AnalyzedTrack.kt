/*
 * Pairs a raw track with its nullable analysis results. The id defaults to the track's id, and
 * isComplete is true only when all five results are set.
 */
package app.library.storage.model

import app.core.sorting.SortableItem

data class AnalyzedTrack(
        val track: RawTrackInfo,
        val bpm: Float?,
        val firstBeatMs: Float?,
        val waveformPath: String?,
        val waveformSamplesInMs: Float?,
        val openKey: String?,
        override val id: String = track.id
) : SortableItem() {

    fun isComplete() = bpm != null && firstBeatMs != null
            && waveformPath != null && waveformSamplesInMs != null && openKey != null
}
