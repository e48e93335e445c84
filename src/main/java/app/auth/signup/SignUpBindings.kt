/*
 * Carries the binders, login store and analytics holder that DependenciesFactory builds.
 */
package app.auth.signup

import app.analytics.holder.AnalystHolder
import app.login.model.LoginStore
import s.f.a.e.b

class SignUpBindings(
    val viewBinder: b,
    val binder: b,
    val loginFeature: LoginStore,
    val loginAnalytics: AnalystHolder
)
