package app.academy.progress

import com.dradario.djit.data.db.academy.model.AcademyTrackEntity

class AcademyTrackUpdater(
    private val owner: AcademyTrackRepository,
    private val path: String,
    private val startValue: Float,
    private val endValue: Float,
    private val tag: String,
    private val rate: Float
) : Runnable {
    override fun run() {
        // With no stored track for path, nothing is written. Otherwise only startValue, endValue,
        // tag and rate change, and the other fields keep their stored values.
        owner.academyTrackDao.getTrack(path)?.let { entity: AcademyTrackEntity ->
            owner.academyTrackDao.update(
                entity.copy(
                    startValue = startValue,
                    endValue = endValue,
                    tag = tag,
                    rate = rate
                )
            )
        }
    }
}
