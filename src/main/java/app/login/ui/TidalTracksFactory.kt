/*
 * Builds a TidalTracksBindings from a Lifecycle, and is the factory that tidalTracksModule
 * registers. The lifecycle is wrapped twice, once in CreateDestroyBinderLifecycle and once in
 * StartStopBinderLifecycle, and each wrapper goes through s.f.a.e.b. The remaining dependencies
 * are looked up by type through factory.dkodein.
 */
package app.login.ui

import org.kodein.di.TT
import app.login.ui.TidalTracksBindings as TidalTracksPresenter
import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import app.account.reset.TidalAccessTokenDependencies
import app.account.session.TidalSubscriptionFeature
import app.analytics.tidal.TidalAnalytics
import app.core.ConnectivityObserver

object TidalTracksFactory : Function2<r.a.a.r0.c, Lifecycle, TidalTracksPresenter> {
    override fun invoke(factory: r.a.a.r0.c, args: Lifecycle): TidalTracksPresenter {
        return TidalTracksPresenter(
            s.f.a.e.b(CreateDestroyBinderLifecycle(args)),
            s.f.a.e.b(StartStopBinderLifecycle(args)),
            factory.dkodein.Instance(TT(FeatureKeyType()), null) as TidalAccessTokenDependencies,
            factory.dkodein.Instance(TT(ConnectivityRepositoryType()), null) as ConnectivityObserver,
            factory.dkodein.Factory(TT(StringType()), TT(TidalTracksFeatureType()), null)("TIDAL_TRACKS_FRAGMENT_KEY") as TidalSubscriptionFeature,
            factory.dkodein.Instance(TT(BinderType()), null) as TidalAnalytics
        )
    }
}
