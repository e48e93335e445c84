/*
 * Maps a 0 to 100 score to one of seven half-star steps.
 */
package app.practice.model

/**
 * Star rating for a score; scores outside 0..100 give ZERO_STARS.
 */
enum class StarRating{
    ZERO_STARS,
    HALF_STAR,
    ONE_STAR,
    ONE_AND_HALF_STAR,
    TWO_STARS,
    TWO_AND_HALF_STARS,
    THREE_STARS;

    companion object StarRatingFactory{
        fun fromScore(score: Int): StarRating {
            return when (score){
                // The ranges are contiguous with no gaps. For example, 30 gives ONE_STAR, 31 gives
                // ONE_AND_HALF_STAR, 49 stays there, and 50 gives TWO_STARS.
                0 -> ZERO_STARS
                in 1..15 -> HALF_STAR
                in 16..30 -> ONE_STAR
                in 31..49 -> ONE_AND_HALF_STAR
                in 50..69 -> TWO_STARS
                in 70..89 -> TWO_AND_HALF_STARS
                in 90..100 -> THREE_STARS
                else -> ZERO_STARS
            }
        }
    }
}
