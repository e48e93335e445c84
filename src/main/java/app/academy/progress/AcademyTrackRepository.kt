/*
 * Caches track metadata in a Room table, keyed by file path. saveTrack stores the title, artist
 * and length and leaves the remaining fields null. getTrackInfo maps a stored row back into a
 * PracticeTrack. saveTrackInfo adds the beat and waveform data later through AcademyTrackUpdater,
 * which receives this repository together with the new values.
 */
package app.academy.progress

import academy.practice.track.PracticeTrackInfoCache
import academy.practice.track.model.PracticeTrack
import androidx.room.RoomDatabase
import app.academy.db.AcademyTrackDao
import com.dradario.djit.data.db.academy.model.AcademyTrackEntity

class AcademyTrackRepository(
    private val database: RoomDatabase,
    internal val academyTrackDao: AcademyTrackDao
):PracticeTrackInfoCache {

    override fun saveTrack(track: PracticeTrack) {
        val new = AcademyTrackEntity(
            track.filePath,
            track.title,
            track.artist,
            track.lengthSec ?: 0,
            null,
            null,
            null,
            null
        )
        academyTrackDao.insert(new)
    }

    override fun getTrackInfo(path: String): PracticeTrack? {
        // Returns null when no row matches the path.
        return academyTrackDao.findByFilePath(path)?.let { entity ->
            PracticeTrack(
                entity.filePath,
                entity.title,
                entity.artist,
                entity.duration,
                bpm = entity.bpm,
                firstBeatMs = entity.firstBeatMs,
                waveformPath = entity.waveformPath,
                waveformSamplesInMs = entity.waveformSamplesInMs
            )
        }
    }

    override fun saveTrackInfo(
        path: String,
        bpm: Float,
        firstBeatMs: Float,
        waveformPath: String?,
        waveformSamplesMs: Float
    ) {
        // The read and the update of the stored track commit as one transaction.
        database.runInTransaction(
            AcademyTrackUpdater(
                this,
                path,
                bpm,
                firstBeatMs,
                waveformPath,
                waveformSamplesMs
            )
        )
    }

}
