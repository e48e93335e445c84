/*
 * Holds what LoginFragment needs: a lifecycle binder, login store and analytics holder.
 */
package app.login.form

import app.analytics.holder.AnalystHolder
import app.login.model.LoginStore
import com.mvi.core.binder.LifecycleBinder

class LoginBindings(
	val viewBinder: LifecycleBinder,
	val loginFeature: LoginStore,
	val loginAnalytics: AnalystHolder
)
