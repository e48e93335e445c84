package academy.selectedtopic

import android.os.Bundle
import app.practice.model.PracticeTrack

/**
 * Writes the topic into the arguments of AcademySelectedTopicFragment.
 */
class AddTopicIdArgs(
    private val topicId: PracticeTrack
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putSerializable(AcademySelectedTopicFragment.KEY_TOPIC_ID, topicId)
    }
}
