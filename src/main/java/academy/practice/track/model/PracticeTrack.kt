/*
 * Track data where only filePath and title are required. AssetTrackLoader sets the beat and
 * waveform fields only from cached info.
 */
package academy.practice.track.model

data class PracticeTrack(
    val filePath: String,
    val title: String,
    val artist: String? = null,
    val lengthSec: Int? = null,
    val imageBytes: ByteArray? = null,
    val bpm: Float? = null,
    val firstBeatMs: Float? = null,
    val waveformPath: String? = null,
    val waveformSamplesInMs: Float? = null
)
