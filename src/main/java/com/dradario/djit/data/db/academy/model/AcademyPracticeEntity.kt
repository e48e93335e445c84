/*
 * Holds one practice's score within a topic; the score defaults to zero.
 */
package com.dradario.djit.data.db.academy.model

data class AcademyPracticeEntity(
        val topicId: Int,
        val practiceId: Int,
        val score: Int = 0
)
