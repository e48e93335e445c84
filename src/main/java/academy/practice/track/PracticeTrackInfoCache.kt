/*
 * Track info keyed by file path. getTrackInfo returns null on a miss, and saveTrackInfo takes beat
 * and waveform values for a path on their own.
 */
package academy.practice.track

import academy.practice.track.model.PracticeTrack

interface PracticeTrackInfoCache {
    fun getTrackInfo(filePath: String): PracticeTrack?
    fun saveTrack(track: PracticeTrack)
    fun saveTrackInfo(
        filePath: String,
        bpm: Float,
        firstBeatMs: Float,
        waveformPath: String?,
        waveformSamplesInMs: Float
    )
}
