package app.analytics.selrovex2

import app.dj.analytics.Analyst
import app.analytics6.PromoEvent
import app.track.model2.MixerSource
import com.facebook.login.t_2

class SelrovexAnalytics(val iAnalyst: Analyst) {

    /** The same Analyst, under the name the Java consumers read. */
    @JvmField val analyst: Analyst = iAnalyst

    /**
     * deck_side comes from t_2.w0(player), and is_music_playing is logged as "true" or "false".
     */
    fun trackSelrovexOpen(player: MixerSource.ControllerSource, isMusicPlaying: Boolean) {
        iAnalyst.logEvent(
            PromoEvent.EVENT_SELROVEX_OPEN.eventName,
            mapOf(
                "deck_side" to t_2.w0(player),
                "is_music_playing" to isMusicPlaying.toString()
            )
        )
    }


    /**
     * The library closed without a track picked; deck_side as in trackSelrovexOpen.
     */
    fun logSelrovexClose(player: MixerSource.ControllerSource) {
        iAnalyst.logEvent(PromoEvent.EVENT_SELROVEX_CLOSE.eventName, mapOf("deck_side" to t_2.w0(player)))
    }

}
