package app.promo.interceptor

import app.logging.Logger2
import app.promo.flow2.ConfigHolder
import app.promo.flow2.RewardedPopupSetup
import com.dradario.custompromos.promos.promo.PromoType
import app.promo.flow2.ConsumingPromoInterceptor
import app.promo.flow2.InterstitialInterceptor
import app.promo.flow2.RewardedPopupInterceptor

class InterstitialPromoInterceptor(private val promoInterstitialInterceptorInitializer: ConfigHolder,
                                   private val rewardedPromoInterceptorProxy: RewardedPopupSetup,
                                   private val logger: Logger2
) : PromoInterceptor {

    override fun deactivate() {
        with(promoInterstitialInterceptorInitializer) {
            // Installs a consuming handler for interstitials. enabled = true marks it as the
            // one activate must swap out.
            configHelper.savePromo(PromoType.INTERSTITIAL, ConsumingPromoInterceptor())
            enabled = true
        }
        with(rewardedPromoInterceptorProxy) {
            // Removes the rewarded popup handler by id and clears the reference, so the next activate
            // registers a fresh one.
            rewardedPopupInterceptor?.let{
                compositeInterceptor.handlers.remove(it.actionId)
                rewardedPopupInterceptor = null
            }
        }
    }

    override fun activate(adsManagerInterstitial: AdsManager) {
        with(promoInterstitialInterceptorInitializer) {
            // Swaps only while the consuming handler is in place, so repeated activate calls keep
            // the existing InterstitialInterceptor.
            if (enabled) {
                configHelper.savePromo(PromoType.INTERSTITIAL,
                    InterstitialInterceptor(adsManagerInterstitial, logger))
                enabled = false
            }
        }
        with(rewardedPromoInterceptorProxy) {
            // Keeps at most one rewarded popup handler registered until deactivate clears it.
            if (rewardedPopupInterceptor == null) {
                RewardedPopupInterceptor(flowControllerHolder, showRewardedPopupFeature).also {
                    compositeInterceptor.registerHandler(it)
                    rewardedPopupInterceptor = it
                }
            }
        }
    }
}
