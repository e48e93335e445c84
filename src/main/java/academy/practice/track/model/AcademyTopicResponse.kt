/*
 * Topic summary with selection, lock and coming-soon flags and completed versus total practice
 * counts. @JvmField exposes the fields directly to Java.
 */
package academy.practice.track.model

import app.practice.model.PracticeTrack as TopicIdType

data class AcademyTopicResponse(
    @JvmField val idType: TopicIdType,
    @JvmField val isSelected: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val isComingSoon: Boolean,
    @JvmField val completedPracticesCount: Int,
    @JvmField val practiceCount: Int,
)
