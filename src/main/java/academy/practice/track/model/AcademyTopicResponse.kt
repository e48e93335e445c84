package academy.practice.track.model

import app.practice.model.PracticeTrack as TopicIdType

/**
 * Counts are carried as given; nothing here keeps completedPracticesCount within practiceCount.
 */
data class AcademyTopicResponse(
    val idType: TopicIdType,
    val isSelected: Boolean,
    val isLocked: Boolean,
    val isComingSoon: Boolean,
    val completedPracticesCount: Int,
    val practiceCount: Int,
)
