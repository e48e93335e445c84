/*
 * Effects come from the store's handler, and the reducer turns each one into a new state. Effects
 * that carry a progress value hold their own stage's fraction, and the reducer scales it into that
 * stage's share of the overall progress.
 */
package app.ixrilia

sealed class IxriLiaEffect {
    data class PasteLink(val videoLink: String?) : IxriLiaEffect()
    object Clear : IxriLiaEffect()
    object YoutubeLink : IxriLiaEffect()
    object Success : IxriLiaEffect()
    object Canceled : IxriLiaEffect()
    data class Error(val error: Throwable) : IxriLiaEffect()
    object ErrorYoutubeDuration : IxriLiaEffect()
    object ErrorInternet : IxriLiaEffect()
    object StartLoading : IxriLiaEffect()

    /**
     * In the reducer, the effects from here down change only the progress, and the output
     * publishes nothing for them.
     */
    object StreamReady : IxriLiaEffect()
    data class StreamOpening(val progress: Float) : IxriLiaEffect()
    object VideoDownloadStarted : IxriLiaEffect()
    data class VideoDownloading(val progress: Float) : IxriLiaEffect()
    data class AlbumArtDownloading(val progress: Float) : IxriLiaEffect()
    object Mp3FileSaved : IxriLiaEffect()
    data class Mp3FileSaving(val progress: Float) : IxriLiaEffect()
    data class MimeTypeChecked(val progress: Float) : IxriLiaEffect()
    data class Mp3Loading(val progress: Float) : IxriLiaEffect()
    data class CacheFileUpdating(val progress: Float) : IxriLiaEffect()
}
