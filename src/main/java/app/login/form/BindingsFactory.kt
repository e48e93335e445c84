/*
 * Builds the login screen's LoginBindings: a LifecycleBinder driven by the given lifecycle's start
 * and stop, plus the login store and analytics holder looked up in the binding scope by their key
 * refs.
 */
package app.login.form

import androidx.lifecycle.Lifecycle
import app.analytics.holder.AnalystHolder
import app.login.model.LoginStore
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.mvi.core.binder.LifecycleBinder
import org.di.core.DiRegistry2
import org.di.core.bindings.BindingScope

object LoginBindingsFactory : (BindingScope, Lifecycle) -> LoginBindings {
	override fun invoke(scope: BindingScope, lifecycle: Lifecycle): LoginBindings {
		val viewBinder = LifecycleBinder(
			StartStopBinderLifecycle(lifecycle)
		)
		// Each lookup uses an "as" cast, so an instance of the wrong type registered under the key
		// throws ClassCastException here.
		val loginFeature =
			scope.direct().instance(DiRegistry2.keyOf(LoginFeatureRef().type), null) as LoginStore
		val loginAnalytics =
			scope.direct().instance(DiRegistry2.keyOf(LoginAnalyticsRef().type), null) as AnalystHolder
		return LoginBindings(
			viewBinder = viewBinder,
			loginFeature = loginFeature,
			loginAnalytics = loginAnalytics
		)
	}
}
