/*
 * Logs the two rate-us popup clicks, sending each button's toString label as the button parameter.
 */
package app.analytics.rateus

import app.dj.analytics.Analyst
import app.analytics6.PromoEvent

class RateUsAnalytics(@JvmField val analyst: Analyst) {

    fun trackRateUsButtonTap(clickedButton: RateUsButton) {
        analyst.logEvent(
            PromoEvent.EVENT_RATE_US_POPUP_CLICKED.eventName,
            mapOf("button" to clickedButton.toString())
        )
    }


    /**
     * A null mark is sent as an empty string, so the mark key is present on every click.
     */
    fun trackRecommendRateUsClick(clickedButton: RecommendRateUsButton, mark: Int?) {
        analyst.logEvent(
            PromoEvent.EVENT_RECOMMEND_RATE_US_POPUP_CLICKED.eventName,
            mapOf("button" to clickedButton.toString(),
                "mark" to mark?.toString().orEmpty())
        )
    }

    enum class RateUsButton {
        YEP,
        ASK_LATER;

        /**
         * These labels are the values that get logged, so changing them changes the recorded data;
         * the constant names themselves are not sent.
         */
        override fun toString(): String =
            when (this) {
                YEP -> "Yep!"
                ASK_LATER -> "Ask me later"
            }
    }
    enum class RecommendRateUsButton {
        SUBMIT,
        CLOSE;

        override fun toString(): String =
            when (this) {
                SUBMIT -> "Submit"
                CLOSE -> "No"
            }
    }
}
