/*
 * Builds TidalSubscriptionPopupBindings from a scope and the popup args. The binder's lifetime
 * comes from the args' lifecycle. Analytics is looked up as an instance, and the subscription
 * feature comes from a factory called with the host fragment key.
 */
package app.tidal.subscription.popup

import org.kodein.di.TT
import app.account.session.TidalSubscriptionFeature
import app.analytics.tidal.TidalAnalytics
import app.tidal.subscription.popup2.SubscriptionPopupArgs
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle

object ViewModelFactory : (r.a.a.r0.c, SubscriptionPopupArgs) -> TidalSubscriptionPopupBindings by { scope, args: SubscriptionPopupArgs ->
    val binderLifecycle =
        CreateDestroyBinderLifecycle(args.lifecycle)

    TidalSubscriptionPopupBindings(
        binder = s.f.a.e.b(binderLifecycle),
        tidalTabAnalytics = scope.dkodein.Instance(
            TT(app.tidal.subscription.popup.TidalTabAnalyticsTypeRef()),
            null
        ) as TidalAnalytics,
        tidalSubscriptionFeature = scope.dkodein.Factory(
            TT(app.tidal.subscription.popup.StringTypeRef()),
            TT(app.tidal.subscription.popup.SubscriptionFeatureTypeRef()),
            null
        )(args.fragmentKey) as TidalSubscriptionFeature
    )
}
