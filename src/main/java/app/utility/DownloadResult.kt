package app.utility

/**
 * The outcome of a video download into the disk cache: a success tells whether the cached file
 * plays and its length; a failure tells whether the download may be tried again.
 */
sealed class DownloadResult {
    class DownloadSuccess(val isPlayable: Boolean, val assetSize: Long) : DownloadResult()
    class DownloadFailure(val shouldRetry: Boolean = false) : DownloadResult()
}
