/*
 * Declares the effects for a watched flag read from the repository, or for an error.
 */
package academy.lesson.watched

sealed class GetVideoLessonIsWatchedEffect {

    data class Success(
            val isWatched: Boolean
    ) : GetVideoLessonIsWatchedEffect()

    object Error : GetVideoLessonIsWatchedEffect()
}
