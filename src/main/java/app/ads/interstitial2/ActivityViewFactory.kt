/*
 * Builds an AdsSdkInitializer from the p argument. Its context becomes the Activity, and seven
 * more dependencies come from dkodein.Instance, each looked up by a TT token plus a tag
 * ("FIREBASE_ANALYST", "io", "main" or null). Every value is cast with as, so a non-Activity
 * context or a binding of another type throws ClassCastException. The two v_2 arguments differ
 * only by tag, so swapping "io" and "main" would still compile but would exchange them.
 */
package app.ads.interstitial2

import org.kodein.di.TT
import android.app.Activity
import app.advt.event.EventLogger
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.ads.Identifiable
import app.ads.advt.manager.AdsSdkInitializer
import app.consent2.ConsentRepository
import app.promo.config.AdConfigRepository
import r.a.a.r0.p
import x.a.v_2

internal object ActivityViewFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return AdsSdkInitializer(
            p1.context as Activity,
            p1.dkodein.Instance(TT(AdSession()), "FIREBASE_ANALYST") as FirebaseAnalyticsTracker,
            p1.dkodein.Instance(TT(OpenFileNews()), "io") as v_2,
            p1.dkodein.Instance(TT(WebViewEvent()), "main") as v_2,
            p1.dkodein.Instance(TT(GlobalHolderRef()), null) as ConsentRepository,
            p1.dkodein.Instance(TT(AdRewardStore()), null) as EventLogger,
            p1.dkodein.Instance(TT(AdNetworkStore()), null) as AdConfigRepository,
            p1.dkodein.Instance(TT(RewardPlacement()), null) as Identifiable
        )
    }
}
