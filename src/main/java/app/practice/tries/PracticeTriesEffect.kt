/*
 * Three events that open a practice, clear counting, or record a failure.
 */
package app.practice.tries

sealed class PracticeTriesEffect {
    data class PracticeOpened(val practiceId: Int) : PracticeTriesEffect()
    object Reset : PracticeTriesEffect()
    data class SetFailed(val practiceId: Int) : PracticeTriesEffect()
}
