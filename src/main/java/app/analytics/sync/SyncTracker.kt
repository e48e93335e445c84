/*
 * Logs play screen sync presses with a deck_side value from t_2.w0 and a state of "on" or "off".
 */
package app.analytics.sync

import app.dj.analytics.Analyst
import app.track.model2.MixerSource
import com.facebook.login.t_2

class SyncTracker(@JvmField val analyst: Analyst) {

    fun logSyncPressed(player: MixerSource, on: Boolean) {
        analyst.logEvent(
            "playscreen_sync_pressed",
            buildSyncParams(player, null) +
                ("state" to if (on) "on" else "off")
        )
    }

    fun buildSyncParams(
        player: MixerSource,
        track: String?
    ): Map<String, String> {
        // The map is mutable so track_name can be added only when track is non-null. With a null
        // track, the map holds deck_side alone.
        return mutableMapOf("deck_side" to t_2.w0(player))
            .also { map ->
                if (track != null) {
                    map["track_name"] = track
                }
            }
    }

}
