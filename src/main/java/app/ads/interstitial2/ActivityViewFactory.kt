package app.ads.interstitial2

import android.app.Activity
import app.advt.event.EventLogger
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.ads.Identifiable
import app.ads.advt.manager.AdsSdkInitializer
import app.consent2.ConsentRepository
import app.promo.config.AdConfigRepository
import r.a.a.a_2
import r.a.a.r0.p
import x.a.v_2

/**
 * Arguments are positional and must follow the AdsSdkInitializer constructor order. The two v_2
 * lookups are told apart only by the "io" and "main" qualifiers, so swapping them still compiles.
 */
internal object ActivityViewFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return AdsSdkInitializer(
            p1.context as Activity,
            p1.c().b(a_2.a(AdSession().a), "FIREBASE_ANALYST") as FirebaseAnalyticsTracker,
            p1.c().b(a_2.a(OpenFileNews().a), "io") as v_2,
            p1.c().b(a_2.a(WebViewEvent().a), "main") as v_2,
            p1.c().b(a_2.a(GlobalHolderRef().a), null) as ConsentRepository,
            p1.c().b(a_2.a(AdRewardStore().a), null) as EventLogger,
            p1.c().b(a_2.a(AdNetworkStore().a), null) as AdConfigRepository,
            p1.c().b(a_2.a(RewardPlacement().a), null) as Identifiable
        )
    }
}
