/*
 * Creates an UnlockTrackFeatureImpl from a SwitchingAdsHelper looked up by a RewardStore token and
 * a v_2 tagged "main" looked up by a SubscriptionStore token. Mismatched bindings fail the as
 * casts.
 */
package app.ads.interstitial2

import org.kodein.di.TT
import app.ads.advt.manager.SwitchingAdsHelper
import app.premium.rewardaction.UnlockTrackFeatureImpl
import r.a.a.r0.n
import x.a.v_2

internal object FeatureDepsFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return UnlockTrackFeatureImpl(
            adsHelperInitDecorator = receiver.dkodein.Instance(TT(RewardStore()), null) as SwitchingAdsHelper,
            mainScheduler = receiver.dkodein.Instance(TT(SubscriptionStore()), "main") as v_2
        )
    }
}
