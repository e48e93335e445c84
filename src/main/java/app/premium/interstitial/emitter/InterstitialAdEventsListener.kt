/*
 * Completes the show-ad actor's CompletableEmitter when the interstitial is dismissed, impressed
 * or closed, and records a click through the actor's repository; load events are ignored.
 */
package app.premium.interstitial.emitter

import app.promo.interceptor.AdListener
import io.reactivex.CompletableEmitter

internal class InterstitialAdEventsListener(
    val actor: InterstitialFeatureImpl.ShowAdActor,
    val emitter: CompletableEmitter
) : AdListener {

    override fun onAdDismissed() {
        removeListener()
    }

    override fun onAdImpressed() {
        removeListener()
    }

    override fun onAdFailedToLoad() {
        // no-op
    }

    override fun onAdLoaded() {
        // no-op
    }

    override fun onAdClicked() {
        actor.promoInterstitialRepository.setClicked()
    }

    override fun onAdClosed() {
        removeListener()
    }

    /**
     * This can run more than once, for example on impression and then on close; the Rx create
     * emitter ignores completions after the first.
     */
    fun removeListener() {
        emitter.onComplete()
        actor.interstitialAdManager.setAdListener(this)
    }
}
