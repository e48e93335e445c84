/*
 * Builds the login screen's TidalLoginBindings from a dependency container and a lifecycle. It
 * makes two binders over that lifecycle, one tied to create/destroy and one to start/stop. It then
 * fetches the login feature, access-token dependencies and analytics from the container's dkodein
 * by type, with no tag, and casts each one.
 */
package app.tidal.login

import org.kodein.di.TT
import app.account.reset.TidalAccessTokenDependencies
import app.analytics.tidal.TidalAnalytics
import app.tidal.login2.LoginFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import u.q.Lifecycle

object DependenciesFactory : (r.a.a.r0.c, Lifecycle) -> TidalLoginBindings {

    override fun invoke(factory: r.a.a.r0.c, lifeCycle: Lifecycle): TidalLoginBindings {
        // The fragment uses both binders when it binds its connections.
        val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifeCycle))
        val viewBinder = s.f.a.e.b(StartStopBinderLifecycle(lifeCycle))

        // The cast throws ClassCastException if the container yields another type.
        val feature = factory.dkodein
            .Instance(TT(object : r.a.a.i0<LoginFeature>() {}), null) as LoginFeature

        val accessTokenFeature = factory.dkodein
            .Instance(
                TT(object : r.a.a.i0<TidalAccessTokenDependencies>() {}),
                null
            ) as TidalAccessTokenDependencies

        val tidalAnalytics = factory
            .dkodein
            .Instance(TT(object : r.a.a.i0<TidalAnalytics>() {}), null) as TidalAnalytics

        return TidalLoginBindings(
            binder,
            viewBinder,
            feature,
            accessTokenFeature,
            tidalAnalytics
        )
    }
}
