package app.login.profile

import app.analytics.holder.AnalystHolder
import app.login.model.LoginStore
import com.badoo.mvicore.binder.Binder

/**
 * binder follows create/destroy and viewBinder follows start/stop, as built in ProfileFactory.
 */
class ProfileDependencies(
    val binder: Binder,
    val viewBinder: Binder,
    val profileFeature: LoginStore,
    val profileAnalytics: AnalystHolder
)
