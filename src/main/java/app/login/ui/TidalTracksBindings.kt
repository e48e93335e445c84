/*
 * Holds what TidalTracksFragment wires together: two binders, the access-token and subscription
 * features, connectivity and analytics. It hands binder and connectivity to its internet-error
 * parent, whose binding the fragment calls inside with(bindings).
 */
package app.login.ui

import app.account.reset.TidalAccessTokenDependencies
import app.account.session.TidalSubscriptionFeature
import app.analytics.tidal.TidalAnalytics
import app.core.ConnectivityObserver
import app.tidal.interneterror.InternetErrorBinder as InternetErrorPresenter

class TidalTracksBindings(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    val tidalAccessTokenFeature: TidalAccessTokenDependencies,
    val connectivityRepository: ConnectivityObserver,
    val tidalSubscriptionFeature: TidalSubscriptionFeature,
    val tidalTabAnalytics: TidalAnalytics,
) : InternetErrorPresenter(binder, connectivityRepository)
