/*
 * Holds one academy topic's progress flags and an optional user mix path, identified by topic id.
 */
package com.dradario.djit.data.db.academy.model

internal data class BlackAcademyTopicEntity(
        val topicId: Int,
        val isVideoLessonWatched: Boolean,
        val isPracticeCompleted: Boolean,
        val userMixPath: String?,
        val isUserMixListened: Boolean
)
