package app.ads.interstitial2

import app.premium.trial.SkipPracticeFeatureImpl
import r.a.a.a_2
import r.a.a.r0.n
import x.a.v_2
import app.ads.advt.manager.SwitchingAdsHelper

/**
 * The helper comes first and the dispatcher second, and the dispatcher lookup is qualified "main".
 */
internal object AdsFeatureFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return SkipPracticeFeatureImpl(
            receiver.c().b(a_2.a(AdsHelperRef2().a), null) as SwitchingAdsHelper,
            receiver.c().b(a_2.a(MainThreadRef().a), "main") as v_2
        )
    }
}
