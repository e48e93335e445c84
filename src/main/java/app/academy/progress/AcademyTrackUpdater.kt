package app.academy.progress

import com.dradario.djit.data.db.academy.model.AcademyTrackEntity

class AcademyTrackUpdater(
    private val owner: AcademyTrackRepository,
    private val path: String,
    private val bpm: Float,
    private val firstBeatMs: Float,
    private val waveformPath: String?,
    private val waveformSamplesInMs: Float
) : Runnable {
    override fun run() {
        // With no stored track for path, nothing is written. Otherwise only bpm, firstBeatMs,
        // waveformPath and waveformSamplesInMs change, and the other fields keep their stored values.
        owner.academyTrackDao.findByFilePath(path)?.let { entity: AcademyTrackEntity ->
            owner.academyTrackDao.update(
                entity.copy(
                    bpm = bpm,
                    firstBeatMs = firstBeatMs,
                    waveformPath = waveformPath,
                    waveformSamplesInMs = waveformSamplesInMs
                )
            )
        }
    }
}
