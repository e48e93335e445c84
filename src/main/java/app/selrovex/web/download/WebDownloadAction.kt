/*
 * A closed set of stateless singleton actions for progress, errors, retry and dismissal, so a when
 * over them can be exhaustive without else.
 */
package app.selrovex.web.download

internal sealed class WebDownloadAction {
    object ShowProgress : WebDownloadAction()
    object HideProgress : WebDownloadAction()
    object ShowDownloadError : WebDownloadAction()
    object ShowYoutubeDurationError : WebDownloadAction()
    object ShowRetry : WebDownloadAction()
    object Dismiss : WebDownloadAction()
}
