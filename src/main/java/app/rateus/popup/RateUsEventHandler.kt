/*
 * Maps rate-us popup clicks to store wishes, recording the tapped button in analytics before the
 * wish is returned.
 */
package app.rateus.popup

import app.analytics.rateus.RateUsAnalytics.RateUsButton
import app.rateus.popup2.RateUsPopupWish

internal class RateUsEventHandler(
    private val deps: RateUsPopupDependencies
) : (RateUsDialogEvent) -> RateUsPopupWish {

    /**
     * Yep becomes Dismiss and Ask later becomes Close; the when is exhaustive over the sealed
     * event type.
     */
    override fun invoke(event: RateUsDialogEvent) =
        when (event) {
            is RateUsDialogEvent.YepClicked -> {
                deps.rateUsAnalytics.trackRateUsButtonTap(RateUsButton.YEP)
                RateUsPopupWish.Dismiss
            }
            is RateUsDialogEvent.AskLaterClicked -> {
                deps.rateUsAnalytics.trackRateUsButtonTap(RateUsButton.ASK_LATER)
                RateUsPopupWish.Close
            }
        }

}
