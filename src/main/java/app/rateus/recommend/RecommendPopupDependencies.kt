/*
 * Holds what the recommend popup fragment needs: its lifecycle-bound binder, the recommend popup
 * store and analytics.
 */
package app.rateus.recommend

import app.analytics.rateus.RateUsAnalytics
import app.rateus.card.RecommendRateUsPopupStore as RecommendRateUsPopupFeature
import com.badoo.mvicore.binder.Binder

internal class RecommendPopupDependencies(
    val viewBinder: Binder,
    val recommendRateUsPopupFeature: RecommendRateUsPopupFeature,
    val rateUsAnalytics: RateUsAnalytics
)
