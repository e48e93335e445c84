/*
 * Pairs a clicked track with whether it may be played, judged from the subscription feature's
 * state at the moment of the call.
 */
package app.login.ui

import app.tidal.playlist.tracks.item.LibraryItem as TidalItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TrackAvailabilityMapper(
    val presenter: TidalTracksBindings,
) : (TidalItem.Track) -> Pair<Boolean, TidalItem.Track> {
    override fun invoke(track: TidalItem.Track): Pair<Boolean, TidalItem.Track> {
        var canClick = false
        val isHifi = presenter.tidalSubscriptionFeature.state.premiumAccess
        val endDate = presenter.tidalSubscriptionFeature.state.validDateString
        // A null end date leaves the result false.
        if (endDate != null) {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // True needs both premium access and an end date later than now. The date is parsed
            // first, in the default time zone, so a malformed string throws even without premium
            // access.
            if (calendar.time < dateFormat.parse(endDate) && isHifi) canClick = true
        }
        return Pair(canClick, track)
    }
}
