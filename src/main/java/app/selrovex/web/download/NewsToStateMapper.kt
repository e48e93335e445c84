/*
 * Turns each WebTrackState into a WebDownloadTrackEvent for the download screen. Success, Error,
 * Stopped and Loading also log an analytics event through the PurchaseTracker's analytics from
 * WebTracksDependencies. Idle and Ready map without logging.
 */
package app.selrovex.web.download

import app.ixrilia.WebTrackState
import app.ixrilia.WebTrackState.Error
import app.ixrilia.WebTrackState.Idle
import app.ixrilia.WebTrackState.Loading
import app.ixrilia.WebTrackState.Ready
import app.ixrilia.WebTrackState.Stopped
import app.ixrilia.WebTrackState.Success
import app.selrovex.web.download.WebDownloadTrackEvent.Cancelled
import app.selrovex.web.download.WebDownloadTrackEvent.Closed
import app.selrovex.web.download.WebDownloadTrackEvent.Completed
import app.selrovex.web.download.WebDownloadTrackEvent.Downloading
import app.selrovex.web.download.WebDownloadTrackEvent.Failed
import app.selrovex.web.download.WebDownloadTrackEvent.Opened

class NewsToStateMapper(
    private val dependencies: WebTracksDependencies,
) : ((WebTrackState) -> WebDownloadTrackEvent) {

    override fun invoke(news: WebTrackState): WebDownloadTrackEvent =
        when (news) {
            Idle -> Opened
            is Success -> {
                // A YouTube success logs its own event first, then the general success event
                // below.
                if (news.isYoutubeLink)
                    dependencies
                        .webTracksAnalytics
                        .analytics
                        .logEvent("youtube_link_downloaded_success")
                // Reports music as playing if either of the two play features is playing. The
                // value goes out as the text "true" or "false" under is_music_playing.
                val isMusicPlaying = dependencies.playFeatureA.state.playing ||
                        dependencies.playFeatureB.state.playing
                dependencies
                    .webTracksAnalytics
                    .analytics
                    .logEvent(
                        "selrovex_web_download_success",
                        "is_music_playing" to isMusicPlaying.toString()
                    )
                Closed
            }
            is Error -> {
                // Error and Stopped log the same event name, so the analytics data cannot tell
                // them apart.
                dependencies
                    .webTracksAnalytics
                    .analytics
                    .logEvent("selrovex_web_download_error")
                Downloading
            }
            Stopped -> {
                dependencies
                    .webTracksAnalytics
                    .analytics
                    .logEvent("selrovex_web_download_error")
                Failed
            }
            Loading -> {
                dependencies
                    .webTracksAnalytics
                    .analytics
                    .logEvent("youtube_link_download")
                Cancelled
            }
            Ready -> Completed
        }
}
