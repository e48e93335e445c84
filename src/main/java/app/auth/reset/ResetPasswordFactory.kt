/*
 * Builds a ResetPasswordBinding for a given lifecycle, taking the feature from the Kodein
 * container.
 */
package app.auth.reset

import androidx.lifecycle.Lifecycle
import app.error.mapping.ResetPasswordFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

object ResetPasswordFactory : (BindingKodein<*>, Lifecycle) -> ResetPasswordBinding {
    override fun invoke(
        factory: BindingKodein<*>,
        lifecycle: Lifecycle
    ): ResetPasswordBinding {
        // The plain binder lives from create to destroy, while viewBinder connects only between
        // start and stop, so bindings made on it deliver only while the screen is started.
        return ResetPasswordBinding(
            binder = Binder(CreateDestroyBinderLifecycle(lifecycle)),
            viewBinder = Binder(StartStopBinderLifecycle(lifecycle)),
            resetPasswordFeature = factory.instance<ResetPasswordFeature>()
        )
    }
}
