/*
 * Declares the single effect type, carrying the best score as an integer.
 */
package app.practice.bestscore

sealed class GetPracticeBestScoreEffect {
    data class Success(val score: Int) : GetPracticeBestScoreEffect()
}
