/*
 * Pairs the unchanged track with a premium flag. The flag is true only when premiumAccess is set
 * and the validDateString moment is later than now. A null date string gives false.
 */
package app.selrovex.tidal.search

import app.tidal.playlist.tracks.item.LibraryItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TrackWithSubscriptionMapper(
    val owner: TidalLibraryTracksHost
) : (LibraryItem.Track) -> Pair<Boolean, LibraryItem.Track> {
    override fun invoke(
        track: LibraryItem.Track
    ): Pair<Boolean, LibraryItem.Track> {
        val isPremiumValid =
            owner.tidalSubscriptionFeature.state.premiumAccess
        val isPremium = owner.tidalSubscriptionFeature.state.validDateString?.let {
            val calendar = Calendar.getInstance()
            // The string is parsed in the default time zone with a US locale. Text that does not
            // start with this pattern makes parse throw ParseException.
            val subscriptionEnd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it)
            calendar.time < subscriptionEnd && isPremiumValid
        } ?: false

        return Pair(isPremium, track)
    }
}
