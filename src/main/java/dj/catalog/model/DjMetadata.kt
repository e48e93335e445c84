/*
 * Values passed to saveMetadata; key and waveformFilePath may be null.
 */
package dj.catalog.model

data class DjMetadata(
    val id: String,
    val bpm: Float,
    val key: String?,
    val firstBeatMs: Float,
    val waveformFilePath: String?,
    val waveformSamplesInMs: Float
)
