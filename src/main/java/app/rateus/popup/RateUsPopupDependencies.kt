/*
 * Holds what the rate-us popup fragment needs: its lifecycle-bound binder, the popup store and
 * analytics.
 */
package app.rateus.popup

import app.analytics.rateus.RateUsAnalytics
import app.rateus.popup2.RateUsPopupStore as RateUsPopupFeature
import com.badoo.mvicore.binder.Binder

internal class RateUsPopupDependencies(
    val viewBinder: Binder,
    val rateUsPopupFeature: RateUsPopupFeature,
    val rateUsAnalytics: RateUsAnalytics
)
