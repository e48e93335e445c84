/*
 * A Runnable run inside a database transaction, which reloads a stored track and rewrites it with
 * analysis results.
 */
package app.download.trackdata

import app.library.storage.model.AnalyzedTrack

//Re update analyzed track
internal class TrackUpdateTask(private val repository: TrackRepositoryImpl, private val analyzedTrack: AnalyzedTrack) : Runnable {
    override fun run() {
        val track = repository.trackDataDao
                .findByIdAndSourceType(analyzedTrack.track.id, analyzedTrack.track.source.name)
        // If no row is found, nothing is written, so an update never creates a track. Analysis
        // fields are overwritten even with nulls, while a missing download time keeps the stored
        // one.
        if (track != null) {
            repository.trackDataDao.insert(track.copy(
                    downloadedTime = analyzedTrack.track.downloadedTime ?: track.downloadedTime,
                    bpm = analyzedTrack.bpm,
                    firstBeatMs = analyzedTrack.firstBeatMs,
                    waveformPath = analyzedTrack.waveformPath,
                    waveformSamplesInMs = analyzedTrack.waveformSamplesInMs,
                    openKey = analyzedTrack.openKey
            ))
        }
    }
}
