package app.ads.interstitial2

import app.ads.advt.manager.SwitchingAdsHelper
import app.premium.rewardaction.UnlockTrackFeatureImpl
import r.a.a.a_2
import r.a.a.r0.n
import x.a.v_2

/**
 * The helper lookup has no qualifier and the dispatcher lookup is qualified "main". A lookup of
 * another type fails at the cast.
 */
internal object FeatureDepsFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return UnlockTrackFeatureImpl(
            adsHelper = receiver.c().b(a_2.a(RewardStore().a), null) as SwitchingAdsHelper,
            dispatcher = receiver.c().b(a_2.a(SubscriptionStore().a), "main") as v_2
        )
    }
}
