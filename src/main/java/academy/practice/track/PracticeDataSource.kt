/*
 * Practice data for one track and section. Counts and lock state come back as w_2, steps as l, and
 * marking a practice done returns b. TopicIdType aliases app.practice.model.PracticeTrack.
 */
package academy.practice.track

import app.practice.model.PracticeData
import app.practice.model.PracticeTrack as TopicIdType
import x.a.b
import x.a.l
import x.a.w_2

interface PracticeDataSource {
    fun getPracticeCount(track: TopicIdType, practiceSection: Int): w_2<Int>
    fun getCompletedCount(track: TopicIdType, practiceSection: Int): w_2<Int>
    fun isTopicLocked(track: TopicIdType, practiceSection: Int): w_2<Boolean>
    fun observeSteps(track: TopicIdType, practiceSection: Int): l<PracticeData>
    fun markPracticeDone(track: TopicIdType, practiceSection: Int, practiceId: Int): b
}
