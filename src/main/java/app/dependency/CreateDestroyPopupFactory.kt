/*
 * Builds SubscriptionBinders for a Lifecycle: create/destroy and start/stop adapters, each wrapped
 * by b, plus a SubscriptionView resolved from the scope's dkodein with DependencyKey.
 */
package app.dependency

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.splash.subscription.SubscriptionBinders
import app.subscription.mvi.SubscriptionView
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import r.a.a.r0.c
import s.f.a.e.b

object CreateDestroyPopupFactory : (c, Lifecycle) -> SubscriptionBinders {

    override fun invoke(scope: c, lifecycle: Lifecycle): SubscriptionBinders {
        // The order is create/destroy first, then start/stop; a non-SubscriptionView binding makes
        // the cast throw.
        return SubscriptionBinders(
            b(CreateDestroyBinderLifecycle(lifecycle)),
            b(StartStopBinderLifecycle(lifecycle)),
            scope.dkodein.Instance(TT(DependencyKey()), null) as SubscriptionView
        )
    }
}
