/*
 * Carries only a nullable link, with equality and copy generated because it is a data class.
 */
package app.selrovex.web.download

data class WebDownloadTrackViewModel(
    val link: String?
)
