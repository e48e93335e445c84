/*
 * Logs Tidal favourites clicks and subscription-popup clicks. Each enum's toString override
 * supplies the logged action or answer value.
 */
package app.analytics.tidal

import app.dj.analytics.Analyst
import app.analytics6.PromoEvent

class TidalAnalytics(val iAnalyst: Analyst) {

    /** The same Analyst, under the name the Java consumers read. */
    @JvmField val analyst: Analyst = iAnalyst

    fun trackTidalFavouritesClick(click: TidalFavouriteAction) {
        iAnalyst.logEvent(
            PromoEvent.EVENT_TIDAL_FAVOURITES_CLICKED.eventName,
            mapOf("action" to click.toString())
        )
    }

    enum class TidalFavouriteAction {
        ADD,
        REMOVE;

        /**
         * These lowercase strings, not the constant names, are what reach analytics.
         */
        override fun toString(): String =
            when (this) {
                ADD -> "add"
                REMOVE -> "remove"
            }
    }


    fun trackTidalPopupClick(click: TidalPopupAnswer) {
        iAnalyst.logEvent(
            PromoEvent.EVENT_TIDAL_SUBSCRIPTION_POPUP_CLICKED.eventName,
            mapOf("answer" to click.toString())
        )
    }

    enum class TidalPopupAnswer {
        CHECK,
        NO;

        /**
         * These strings are logged verbatim: CHECK sends chek_subscription and NO sends ok, so any
         * change here changes the recorded answer values.
         */
        override fun toString(): String =
            when (this) {
                CHECK -> "chek_subscription"
                NO -> "ok"
            }
    }
}
