/*
 * Holds what the login fragment needs: two binders, the login feature, the access-token
 * dependencies and analytics.
 */
package app.tidal.login

import app.account.reset.TidalAccessTokenDependencies
import app.analytics.tidal.TidalAnalytics
import app.tidal.login2.LoginFeature

class TidalLoginBindings constructor(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    val tidalLoginFeature: LoginFeature,
    val tidalAccessTokenFeature: TidalAccessTokenDependencies,
    val tidalTabAnalytics: TidalAnalytics
)
