/*
 * Sends the Selrovex more-popup tap to the wrapped Analyst, with the track and screen parameters
 * from buildScreenParams plus the music playback flag.
 */
package app.analytics.selrovex

import app.dj.analytics.Analyst

class SelrovexAnalytics(val iAnalyst: Analyst) {

    /** The same Analyst, under the name the Java consumers read. */
    @JvmField val analyst: Analyst = iAnalyst

    fun logMorePopupTap(trackName: String?, isSearchMode: Boolean, isMusicPlaying: Boolean) {
        iAnalyst.logEvent(
            "selrovex_more_popup_tap",
            buildScreenParams(trackName, isSearchMode) +
                    ("is_music_playing" to isMusicPlaying.toString())
        )
    }

    /**
     * A null trackName becomes an empty string; for example, (null, true) gives track_name "" and
     * screen_name "search".
     */
    fun buildScreenParams(trackName: String?, isSearchMode: Boolean): Map<String, String> =
        mapOf(
            "track_name" to (trackName ?: ""),
            "screen_name" to if (isSearchMode) "search" else "selrovex"
        )

}
