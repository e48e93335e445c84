/*
 * Implements AdsManager for interstitials. loadAd and showAd store the caller's listener and post
 * runnables to a Handler on the constructing thread's looper, while AdListenerAdapter writes
 * results back through listener, loadingSubject and the state holder. isAdLoaded reads adState,
 * and the init block feeds MaxAdsHelper emissions from the holder to AdsHelperConsumer. Only one
 * listener is held at a time, and each load or show call replaces it.
 */
package app.ads.interstitial2

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import app.ads.Advt
import app.ads.AdvtType
import app.analytics.loading.LoadingAnalytics
import app.ads.advt.manager.AdsHelperHolder
import app.ads.advt.manager.MaxAdsHelper
import app.promo.interceptor.AdListener
import app.promo.interceptor.AdsManager

@SuppressLint("CheckResult")
class InterstitialAdManager(
    val interstitialStateHolder: InterstitialState,
    val adLoadedLogger: LoadingAnalytics,
    adsHelperProvider: AdsHelperHolder
) : AdsManager {
    @Volatile
    @JvmField
    var adState: MaxAdsHelper? = null
    val loadingSubject: x.a.i0.a_2<Boolean> = x.a.i0.a_2.createDefault(false)
    var listener: AdListener? = null
    /**
     * The manager must be constructed on a thread with a Looper; otherwise myLooper() returns null
     * and !! throws.
     */
    val handler = Handler(Looper.myLooper()!!)

    init {
        // Only MaxAdsHelper emissions reach the consumer
        adsHelperProvider.adsHelperObservable
            .filter(x.a.e0.b.a_2.isInstanceOf(MaxAdsHelper::class.java))
            .map(x.a.e0.b.a_2.castFunction(MaxAdsHelper::class.java))
            .subscribe(AdsHelperConsumer(this), x.a.e0.b.a_2.ON_ERROR_MISSING, x.a.e0.b.a_2.EMPTY_ACTION, x.a.e0.b.a_2.emptyConsumer())
    }

    override fun loadAd(loadingSource: String, listener: AdListener) {
        this.listener = listener
        // The flag goes true before the post, so observers see loading even while the load
        // runnable is still queued.
        loadingSubject.onNext(true)
        handler.post(InterstitialLoadRunnable(this, loadingSource))
    }

    override fun showAd(impressionSource: String, listener: AdListener) {
        this.listener = listener
        handler.post(InterstitialShowRunnable(this, impressionSource, listener))
    }

    override fun setAdListener(listener: AdListener) {
        // Only the listener currently held is cleared; passing any other listener leaves it in
        // place.
        if (this.listener == listener) this.listener = null
    }

    override fun isAdLoaded(): Boolean {
        val helper = adState
        var loaded = false
        if (helper != null) {
            val advtManager = helper.advtManagerSubject.getValue()
            if (advtManager != null) {
                val type = AdvtType.INTERSTITIAL
                // The result is false when adState or its advtManager value is null.
                advtManager.checkAvailable(type)
                // The current entry of the interstitial rotation decides the result
                val rotation = advtManager.pools[type]!!
                // For example, with rotation.index at 2 the result is advts[2].isLoaded(). A
                // missing INTERSTITIAL pool makes !! throw.
                loaded = rotation.advts[rotation.index.get()].isLoaded()
            }
        }
        return loaded
    }

    companion object {
        @JvmStatic
        fun runIfInterstitial(manager: InterstitialAdManager, advt: Advt, body: () -> Unit) {
            if (advt.advtType == AdvtType.INTERSTITIAL) body()
        }
    }
}
