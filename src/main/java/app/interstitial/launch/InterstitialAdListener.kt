/*
 * Turns ad callbacks into a one-shot Boolean on a SingleEmitter. A loaded ad gives true, while a
 * failed load or an impression gives false. After each of these three callbacks it calls
 * removeListener. Clicks, closes and dismissals do nothing.
 */
package app.interstitial.launch

import app.promo.interceptor.AdListener
import io.reactivex.SingleEmitter

class InterstitialAdListener(
    private val emitter: SingleEmitter<Boolean>,
    private val loadingFeature: ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects
) : AdListener {

    /**
     * RxJava ignores any onSuccess after the first one, so only the earliest of the three
     * callbacks decides the result.
     */
    override fun onAdLoaded() {
        emitter.onSuccess(true)
        removeListener()
    }

    override fun onAdFailedToLoad() {
        emitter.onSuccess(false)
        removeListener()
    }

    override fun onAdImpressed() {
        emitter.onSuccess(false)
        removeListener()
    }

    fun removeListener() {
        loadingFeature.interstitialAdManager.setAdListener(this)
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdDismissed() {
    }

}
