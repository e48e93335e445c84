/*
 * Models one practice list entry. The subtype alone decides which card layout the adapter uses,
 * since both subtypes carry the same three fields.
 */
package academy.selectedtopic.adapter

import app.practice.model.StarRating

sealed class PracticeItem(
    open val id: Int,
    open val starScore: StarRating,
    open val isLocked: Boolean
) {
    data class Practice(
        override val id: Int,
        override val starScore: StarRating,
        override val isLocked: Boolean
    ) : PracticeItem(id, starScore, isLocked)

    data class Exam(
        override val id: Int,
        override val starScore: StarRating,
        override val isLocked: Boolean
    ) : PracticeItem(id, starScore, isLocked)
}
