package app.analytics.tools

import app.dj.analytics.Analyst
import app.track.model2.MixerSource
import com.facebook.login.t_2

class ToolsTracker(private val iAnalyst: Analyst) {

    /** The same Analyst, as a field for the Java callers that log through it. */
    @JvmField val analyst: Analyst = iAnalyst

    /**
     * The deck side value comes from t_2.w0 applied to the player; effect is passed unchanged.
     */
    fun logToolsSelected(player: MixerSource, effect: String) {

        iAnalyst.logEvent(
            "playscreen_tools_selected",
            mapOf(
                "deck_side" to t_2.w0(player),
                "effect" to effect
            )
        )
    }

}
