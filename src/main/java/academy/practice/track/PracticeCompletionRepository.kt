/*
 * Completion status per TopicIdType, an alias for app.practice.model.PracticeTrack.
 */
package academy.practice.track

import app.practice.model.PracticeTrack as TopicIdType
import x.a.q

interface PracticeCompletionRepository {
    fun observeCompleted(track: TopicIdType): q<Boolean>
    fun markCompleted(track: TopicIdType)
}
