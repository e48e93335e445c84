/*
 * Stores a track's file data and optional analysis results, and turns them into the storage
 * library's AnalyzedTrack around a RawTrackInfo. The type string must exactly match a TrackType
 * constant name, because valueOf throws IllegalArgumentException otherwise.
 */
package com.dradario.djit.data.db.trackdata

import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType

data class TrackDataEntity(
    val id: String,
    val filePath: String,
    val title: String,
    val downloadedTime: Long,
    val artist: String?,
    val duration: Int,
    val type: String,
    val bpm: Float?,
    val firstBeatMs: Float?,
    val waveformPath: String?,
    val waveformSamplesInMs: Float?,
    val openKey: String?,
    val imageBytes: ByteArray?
) {
    /**
     * Each constant maps to the same-named TrackSourceType.
     */
    enum class TrackType {
        DROPBOX,
        LOCAL,
        WEB,
        TIDAL
    }

    /**
     * Copies the analysis fields as they are, so nulls pass through, and builds the track part
     * through toRawTrack.
     */
    @JvmName("toAnalyzedTrack\$data_release")
    internal fun toAnalyzedTrack() = AnalyzedTrack(
        track = toRawTrack(),
        bpm = bpm,
        firstBeatMs = firstBeatMs,
        waveformPath = waveformPath,
        waveformSamplesInMs = waveformSamplesInMs,
        openKey = openKey
    )

    /**
     * Passes duration on as lengthSec, so it is taken as seconds; "LOCAL" in type becomes
     * TrackSourceType.LOCAL.
     */
    private fun toRawTrack() = RawTrackInfo(
        id = id,
        path = filePath,
        title = title,
        artist = artist,
        lengthSec = duration,
        image = imageBytes,
        downloadedTime = downloadedTime,
        source = when (TrackType.valueOf(type)) {
            TrackType.DROPBOX -> TrackSourceType.DROPBOX
            TrackType.LOCAL -> TrackSourceType.LOCAL
            TrackType.WEB -> TrackSourceType.WEB
            TrackType.TIDAL -> TrackSourceType.TIDAL
        }
    )
}
