/*
 * Overwrites a track's analysis fields with new metadata; saveMetadata runs it in a transaction so
 * the read and the write happen together.
 */
package app.cynomex.data.di

import dj.catalog.model.DjMetadata

class TrackMetadataUpdateTask(val repository: CynoMexRepository, val metadata: DjMetadata): Runnable {

    override fun run() {
        val track = repository.cynoMexDao.getById(metadata.id.toInt())
        // A null metadata key keeps the stored key.
        repository.cynoMexDao.insertIfAbsent(
            track.copy(
                bpm = metadata.bpm,
                firstBeatMs = metadata.firstBeatMs,
                waveformPath = metadata.waveformFilePath,
                waveformSamplesInMs = metadata.waveformSamplesInMs,
                key = metadata.key ?: track.key
            )
        )
    }
}
