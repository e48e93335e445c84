/*
 * Wraps the looked-up next practice id in a single Int news case.
 */
package app.practice.nextid

sealed class GetNextPracticeIdNews {
    data class Success(val nextPracticeId: Int) : GetNextPracticeIdNews()
}
