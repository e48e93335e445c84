/*
 * Groups the dependencies resolved for the browser: two binders, the track source, the save
 * feature, an analytics tracker and two players. logTrackAdded reports an added track, tagged with
 * whether music is playing.
 */
package app.selrovex.downloadtracks.browser

import app.analytics.tracking.TrackingTracker
import app.drive.tracks.TrackSource
import app.drive.save.SaveDriveFeature
import app.dropbox.di.DropBoxSourceName
import app.localtrack.LocalFilesSource
import app.player.play.PlayFeature

class TrackBrowserBindings(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    val downloadTrackSource: TrackSource,
    val saveDriveTracksFeature: SaveDriveFeature,
    val downloadedTrackAnalytics: TrackingTracker,
    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature
) {

    fun logTrackAdded() {
        // This is true when either player reports playing, and it is sent as the string "true" or
        // "false".
        val isMusicPlaying = playFeatureA.state.playing || playFeatureB.state.playing
        // Only the Dropbox and local-files sources log an event, and any other source logs
        // nothing.
        when (downloadTrackSource) {
            DropBoxSourceName -> {
                downloadedTrackAnalytics.analyst.logEvent("selrovex_dropbox_track_added", mapOf("is_music_playing" to isMusicPlaying.toString()))
            }
            LocalFilesSource -> {
                downloadedTrackAnalytics.analyst.logEvent("selrovex_files_track_added", mapOf("is_music_playing" to isMusicPlaying.toString()))
            }
        }
    }
}
