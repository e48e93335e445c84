/*
 * Declares the effects of the URI actor: a loaded URI string, or no connection.
 */
package academy.lesson.uri

sealed class GetVideoLessonUriEffect {

    class UriLoadedEffect(
            val uri: String
    ) : GetVideoLessonUriEffect()

    class NoInternetConnectionEffect() : GetVideoLessonUriEffect()
}
