package app.drive.browser

import app.promo.config.model.FileSourceType

/**
 * What the library screen reports about a picked track, for the track-selected analytics
 * (TrackSelectedConsumer).
 */
sealed class SelrovexEvent {
    /**
     * A track was picked: its name, the source it came from, whether it was picked in search, and
     * the DJ catalogue category it was listed under (null outside the catalogue).
     */
    class OnTrackSelected(trackId: String?, source: FileSourceType, playNow: Boolean, error: String? = null) : SelrovexEvent() {
        @JvmField val title: String? = trackId
        @JvmField val sourceType: FileSourceType = source
        @JvmField val isSearch: Boolean = playNow
        @JvmField val genre: String? = error
    }
}
