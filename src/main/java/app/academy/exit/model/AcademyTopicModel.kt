/*
 * Holds the state of one topic row: its track, its lock, coming-soon and selected flags, and
 * completed versus total practice counts.
 */
package app.academy.exit.model

import app.practice.model.PracticeTrack

data class AcademyTopicModel(
    val idType: PracticeTrack,
    val isLocked: Boolean,
    val isComingSoon: Boolean,
    val isSelected: Boolean,
    val completedPracticesCount: Int,
    val practiceCount: Int,
)
