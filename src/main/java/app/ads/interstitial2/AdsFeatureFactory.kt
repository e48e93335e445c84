/*
 * Creates a SkipPracticeFeatureImpl from the SwitchingAdsHelper found via AdsHelperRef2 and the
 * v_2 bound under the "main" tag, passed by position in that order.
 */
package app.ads.interstitial2

import org.kodein.di.TT
import app.premium.trial.SkipPracticeFeatureImpl
import r.a.a.r0.n
import x.a.v_2
import app.ads.advt.manager.SwitchingAdsHelper

internal object AdsFeatureFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return SkipPracticeFeatureImpl(
            receiver.dkodein.Instance(TT(AdsHelperRef2()), null) as SwitchingAdsHelper,
            receiver.dkodein.Instance(TT(MainThreadRef()), "main") as v_2
        )
    }
}
