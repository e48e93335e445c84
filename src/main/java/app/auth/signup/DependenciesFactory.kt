/*
 * Builds a SignUpBindings for a given Lifecycle. It wraps that lifecycle in an mvicore
 * create-destroy and a start-stop binder lifecycle, passes each to b, and resolves LoginStore and
 * AnalystHolder from the Kodein binding context.
 */
package app.auth.signup

import androidx.lifecycle.Lifecycle
import app.analytics.holder.AnalystHolder
import app.login.model.LoginStore
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance
import s.f.a.e.b

object DependenciesFactory :
    (BindingKodein<*>, Lifecycle) -> SignUpBindings {
    override fun invoke(kodein: BindingKodein<*>, lifecycle: Lifecycle): SignUpBindings {
        val createDestroy = b(CreateDestroyBinderLifecycle(lifecycle))
        val startStop = b(StartStopBinderLifecycle(lifecycle))

        val loginFeature = kodein.instance<LoginStore>()
        val loginAnalytics = kodein.instance<AnalystHolder>()

        // The start-stop wrapper goes out as viewBinder and the create-destroy wrapper as binder.
        return SignUpBindings(
            viewBinder = startStop,
            binder = createDestroy,
            loginFeature = loginFeature,
            loginAnalytics = loginAnalytics
        )
    }
}
