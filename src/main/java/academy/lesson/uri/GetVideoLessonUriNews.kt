/*
 * Declares the news published for a loaded URI or a missing connection.
 */
package academy.lesson.uri

sealed class GetVideoLessonUriNews {

    class UriLoaded(
            val uri: String
    ) : GetVideoLessonUriNews()

    class NoInternetConnection : GetVideoLessonUriNews()
}
