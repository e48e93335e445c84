package app.academy.practice2

/**
 * What the practice screen asks of the practice; PracticeIntentMapper turns each into a
 * PracticeAction.
 */
sealed class DownloadResult {
    object TogglePlay : DownloadResult()
    object Previous : DownloadResult()
    object Restart : DownloadResult()
    object Stop : DownloadResult()
    object Skip : DownloadResult()
    object Ready : DownloadResult()
}
