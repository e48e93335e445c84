/*
 * Builds ProfileDependencies for a lifecycle, fetching the login store and analytics holder from
 * Kodein.
 */
package app.login.profile

import androidx.lifecycle.Lifecycle
import app.analytics.holder.AnalystHolder
import app.login.model.LoginStore
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

object ProfileFactory :
    (BindingKodein<*>, Lifecycle) -> ProfileDependencies {
    override fun invoke(factory: BindingKodein<*>, lifecycle: Lifecycle): ProfileDependencies {
        // binder follows create to destroy and viewBinder start to stop, so view bindings connect
        // only while started; the LoginStore instance is passed as profileFeature.
        return ProfileDependencies(
            binder = Binder(CreateDestroyBinderLifecycle(lifecycle)),
            viewBinder = Binder(StartStopBinderLifecycle(lifecycle)),
            profileFeature = factory.instance<LoginStore>(),
            profileAnalytics = factory.instance<AnalystHolder>()
        )
    }
}
