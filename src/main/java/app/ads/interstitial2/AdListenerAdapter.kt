/*
 * Relays ad SDK callbacks to an InterstitialAdManager and ignores any Advt whose type is not
 * INTERSTITIAL. It drives the manager's nullable listener, its loadingSubject flag and its state
 * holder's visibleRelay. Opened and closed events toggle visibility, and load results end the
 * loading flag.
 */
package app.ads.interstitial2

import app.ads.Advt
import app.ads.AdvtError
import app.ads.AdvtListener

internal class AdListenerAdapter(
    val manager: InterstitialAdManager
) : AdvtListener() {
    override fun onAdClicked(advt: Advt) {
        InterstitialAdManager.runIfInterstitial(manager, advt) { manager.listener?.onAdClicked() }
    }

    override fun onAdClosed(advt: Advt) {
        InterstitialAdManager.runIfInterstitial(manager, advt) {
            manager.listener?.onAdClosed()
            manager.interstitialStateHolder.visibleRelay.accept(false)
        }
    }

    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        InterstitialAdManager.runIfInterstitial(manager, advt) {
            // A failed load is logged first, then loadingSubject goes false before the listener
            // hears of it.
            manager.adLoadedLogger.trackLoadingError(
                eventName = "ad_fail_inter",
                id = advt.advtId,
                loadingSource = advt.loadingSource.sourceName,
                network = advt.unitId,
                error = error.message
            )
            manager.loadingSubject.onNext(false)
            manager.listener?.onAdFailedToLoad()
        }

    }

    /**
     * A show failure reaches the listener as onAdDismissed, and no visibility change is pushed.
     */
    override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        InterstitialAdManager.runIfInterstitial(manager, advt) { manager.listener?.onAdDismissed() }
    }

    override fun onAdLoaded(advt: Advt) {
        InterstitialAdManager.runIfInterstitial(manager, advt) {
            manager.listener?.onAdLoaded()
            // False is emitted only while loading is true, so a load with no pending loadAd pushes
            // no duplicate false.
            if (manager.loadingSubject.getValue() == true) {
                manager.loadingSubject.onNext(false)
            }
        }
    }

    override fun onAdOpened(advt: Advt) {
        InterstitialAdManager.runIfInterstitial(manager, advt) {
            manager.interstitialStateHolder.visibleRelay.accept(true)
        }
    }
}
