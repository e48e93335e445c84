package app.promo.interceptor

import app.logging.Logger2
import app.promo.flow2.ConfigHolder
import app.promo.flow2.RewardedPopupSetup
import com.dradario.custompromos.promos.promo.PromoType
import app.promo.flow2.ConsumingPromoInterceptor
import app.promo.flow2.InterstitialInterceptor
import app.promo.flow2.ReviewPromoInterceptorHolder

class InterstitialPromoInterceptor(private val promoInterstitialInterceptorInitializer: ConfigHolder,
                                   private val rewardedPromoInterceptorProxy: RewardedPopupSetup,
                                   private val logger: Logger2
) : PromoInterceptor {

    override fun deactivate() {
        with(promoInterstitialInterceptorInitializer) {
            // Installs a consuming handler for interstitials. initialized = true marks it as the
            // one activate must swap out.
            customFlowController[PromoType.INTERSTITIAL] = ConsumingPromoInterceptor()
            initialized = true
        }
        with(rewardedPromoInterceptorProxy) {
            // Removes the review handler by id and clears the reference, so the next activate
            // registers a fresh one.
            reviewInterceptor?.let{
                registry.handlers.remove(it.id)
                reviewInterceptor = null
            }
        }
    }

    override fun activate(adsManagerInterstitial: AdsManager) {
        with(promoInterstitialInterceptorInitializer) {
            // Swaps only while the consuming handler is in place, so repeated activate calls keep
            // the existing InterstitialInterceptor.
            if (initialized) {
                customFlowController[PromoType.INTERSTITIAL] =
                    InterstitialInterceptor(adsManagerInterstitial, logger)
                initialized = false
            }
        }
        with(rewardedPromoInterceptorProxy) {
            // Keeps at most one review handler registered until deactivate clears it.
            if (reviewInterceptor == null) {
                ReviewPromoInterceptorHolder(storage, androidCampaignEventEmitter).also {
                    registry.set(it)
                    reviewInterceptor = it
                }
            }
        }
    }
}
