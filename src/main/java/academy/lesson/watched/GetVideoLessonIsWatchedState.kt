/*
 * Holds the watched flag, which stays false until a Success effect replaces it.
 */
package academy.lesson.watched

data class GetVideoLessonIsWatchedState(
        val isWatched: Boolean = false
)
