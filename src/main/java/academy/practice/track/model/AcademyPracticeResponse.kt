/*
 * One practice entry of a topic: its id, star score, and exam and lock flags.
 */
package academy.practice.track.model

import app.practice.model.StarRating

data class AcademyPracticeResponse(
    val id: Int,
    val starScore: StarRating,
    val isExam: Boolean,
    val isLocked: Boolean,
)
