/*
 * Holds the popup's binder, its analytics and its subscription feature. ViewModelFactory builds it
 * and the dialog reads it.
 */
package app.tidal.subscription.popup

import app.account.session.TidalSubscriptionFeature
import app.analytics.tidal.TidalAnalytics

class TidalSubscriptionPopupBindings(
    val binder: s.f.a.e.b,
    @JvmField
    val tidalTabAnalytics: TidalAnalytics,
    @JvmField
    val tidalSubscriptionFeature: TidalSubscriptionFeature
)
