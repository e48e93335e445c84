/*
 * Holds the loaded URI, which is null until loaded, and the no-connection flag.
 */
package academy.lesson.uri

class GetVideoLessonUriState(
        val uri: String? = null,
        val hasNoInternetConnection: Boolean = false
)
