package app.academy.progress

import academy.practice.track.PracticeTrackInfoCache
import academy.practice.track.model.PracticeTrack
import androidx.room.RoomDatabase
import app.academy.db.AcademyTrackDao
import com.dradario.djit.data.db.academy.model.AcademyTrackEntity

class AcademyTrackRepository(
    private val database: RoomDatabase,
    private val academyTrackDao: AcademyTrackDao
):PracticeTrackInfoCache {

    /**
     * Stores only path, title, artist and duration, with a missing duration saved as 0; the four
     * remaining columns are left null.
     */
    override fun saveTrack(track: PracticeTrack) {
        val new = AcademyTrackEntity(
            track.filePath,
            track.title,
            track.artist,
            track.duration ?: 0,
            null,
            null,
            null,
            null
        )
        academyTrackDao.insert(new)
    }

    override fun getTrackInfo(path: String): PracticeTrack? {
        return academyTrackDao.getTrackInfo(path)?.let { entity ->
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
        // Wraps the interface's default saveTrackInfo so everything it does through this database
        // commits as one transaction.
        database.runInTransaction {
            super.saveTrackInfo(
                path,
                bpm,
                firstBeatMs,
                waveformPath,
                waveformSamplesMs
            )
        }
    }

}
