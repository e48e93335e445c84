package academy.practice.track.model

import academy.practice.model.TopicIdType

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
