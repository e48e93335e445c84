/*
 * Builds a WebTracksDependencies for one h by wrapping it in two binder lifecycles and pulling the
 * rest from the container's dkodein. Three instances are fetched by type and cast. Then two
 * PlayFeature factories keyed by ScreenType are each invoked once, with CONTROLLER_A and
 * CONTROLLER_B, and everything is passed to the constructor.
 */
package app.selrovex.web.download

import org.kodein.di.TT
import app.analytics.purchase.PurchaseTracker
import app.ixrilia.IxriLiaFeature
import app.player.play.PlayFeature
import app.track.model2.ScreenType
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import r.a.a.r0.c
import s.f.a.e.b
import u.q.h
import web.analyze.WebAnalyzeStore

// Resolves the features from the container and builds the dependencies for the given lifecycle.
internal object WebDownloadTrackFactory : (c, h) -> WebTracksDependencies {

    override fun invoke(container: c, lifecycle: h): WebTracksDependencies {

        // CreateDestroyBinderLifecycle and StartStopBinderLifecycle adapt the same h to two
        // different spans, and each result is passed to b.
        val dd = b(CreateDestroyBinderLifecycle(lifecycle))
        val vvv = b(StartStopBinderLifecycle(lifecycle))

        // These casts are unchecked against the container, so a binding of the wrong type throws
        // ClassCastException here.
        val videoLoadFeature: IxriLiaFeature = container.dkodein
            .Instance(TT(IxriLiaFeatureType()), null) as IxriLiaFeature

        val webAnalyzeStore: WebAnalyzeStore = container.dkodein
            .Instance(TT(WebAnalyzeViewFeatureType()), null) as WebAnalyzeStore

        val analytics: PurchaseTracker = container.dkodein.Instance(TT(WebTracksAnalyticsType()), null) as PurchaseTracker

        val playFeature = container.dkodein
            .Factory(
                TT(PlaybackStateType()),
                TT(PlayFeatureType()),
                null
            ) as (ScreenType) -> PlayFeature

        val ssss = playFeature.invoke(ScreenType.CONTROLLER_A)

        // This second factory is looked up under different type tokens from the first and is
        // invoked with CONTROLLER_B.
        val playFeature2 = container.dkodein
            .Factory(
                TT(PlaybackStateKeyType()),
                TT(ControllerBTypeRef()),
                null
            ) as (ScreenType) -> PlayFeature

        val ssss2 = playFeature2.invoke(ScreenType.CONTROLLER_B)

        return WebTracksDependencies(
            dd, vvv,
            videoLoadFeature, webAnalyzeStore, analytics,
            playFeatureA = ssss,
            playFeatureB = ssss2
        )
    }
}
