/*
 * Loads interstitial promos through an AdsManager and tracks whether one is on screen.
 * handleAction first updates interstitialVisible from impression and close-type actions. Then, for
 * InterstitialPromo configs only, two action positions start a load and report the action
 * consumed, while everything else ends as ignored. For the first position, a timeout is posted on
 * the main looper. The same adLoaded box, handler and timeout runnable are also passed to both
 * load callbacks.
 */
package app.promo.flow2

import android.os.Handler
import android.os.Looper
import app.logging.Logger2
import app.promo.action.PromoAction
import promo.Promo
import promo.impl.InterstitialPromo
import promo.flow.BasePromoController
import promo.flow.PromoDismissAction
import promo.flow.PromoFlowController.PromoActionResult
import promo.flow.PromoFlowController.PromoCallbacks
import promo.flow.PromoInterstitialShowAction
import promo.flow.PromoTimeoutRunnable
import app.promo.interceptor.AdListener
import app.promo.interceptor.AdsManager
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref.BooleanRef

internal class InterstitialInterceptor(
    @JvmField val interstitialAdManager: AdsManager,
    logger: Logger2,
) : BasePromoController(logger) {

    /**
     * Set on impression and cleared on close, failed-to-show or cancel. Both updates run before
     * the config type check, so they apply to any promo type and any action position.
     */
    @JvmField var interstitialVisible: Boolean = false

    override fun handleAction(
        promoAction: PromoAction, promoConfig: Promo, flowController: PromoCallbacks
    ): PromoActionResult {
        if (promoAction == PromoAction.PROMO_IMPRESSION) {
            interstitialVisible = true
        }
        if (promoAction == PromoAction.PROMO_CLOSED || promoAction == PromoAction.PROMO_FAILED_TO_SHOW || promoAction == PromoAction.PROMO_CANCELED) {
            interstitialVisible = false
        }
        if (promoConfig is InterstitialPromo) {
            // Dispatches on the action's declaration position in PromoAction
            when (promoAction.ordinal) {
                0 -> {

                    // BooleanRef is a shared mutable box, so the timeout runnable and the show
                    // action read and write the same flag rather than separate copies.
                    val adLoaded = BooleanRef().also { it.element = false }
                    val mainHandler = Handler(Looper.getMainLooper())

                    // Converts the configured seconds to a delay, e.g. timeoutSeconds 5 gives 5000
                    // ms.
                    val promoTimeout = TimeUnit.SECONDS.toMillis(promoConfig.timeoutSeconds)
                    val timeOutRunnable = PromoTimeoutRunnable(this, adLoaded, flowController).also {
                        // Posted before the load is requested, so the timeout counts from the
                        // request.
                        mainHandler.postDelayed(it, promoTimeout)
                    }
                    showInterstitial(
                        promoConfig,
                        PromoInterstitialShowAction(
                            this,
                            adLoaded,
                            mainHandler,
                            timeOutRunnable,
                            promoConfig,
                            flowController
                        ),
                        PromoDismissAction(
                            adLoaded, mainHandler, timeOutRunnable, flowController
                        )
                    )
                    return PromoActionResult.ACTION_CONSUMED
                }

                // This position loads with no-op callbacks and no timeout, so load outcomes have
                // no effect on the flow.
                5 -> {
                    showInterstitial(promoConfig, {}, {})
                    return PromoActionResult.ACTION_CONSUMED
                }
            }
        } else {
            // Non-interstitial configs are only logged; the method then falls through to
            // ACTION_IGNORED.
            logger.warn(
                "BaseInterstitialInterceptor",
                "Invalid promo config type for interstitial: ${promoConfig.javaClass}"
            )
        }
        return PromoActionResult.ACTION_IGNORED
    }

    /**
     * Uses the promo name as the ad context. InterstitialLoadListener takes the failure callback
     * first, so the arguments are passed in the reverse order of this method's parameters.
     */
    fun showInterstitial(
        config: InterstitialPromo,
        onInterstitialLoaded: () -> Unit,
        onInterstitialFailedToLoad: () -> Unit
    ) {
        interstitialAdManager.loadAd(
            context = config.name,
            listener = InterstitialLoadListener(
                onInterstitialFailedToLoad, onInterstitialLoaded
            )
        )
    }

    /**
     * Forwards only load success and failure; impression, dismissal, click and close events are
     * ignored.
     */
    internal class InterstitialLoadListener(
        private val onInterstitialFailedToLoad: () -> Unit,
        private val onInterstitialLoaded: () -> Unit
    ) : AdListener {
        override fun onAdImpressed() {
        }

        override fun onAdDismissed() {
        }

        override fun onAdClicked() {
        }

        override fun onAdClosed() {
        }

        override fun onAdFailedToLoad() {
            onInterstitialFailedToLoad()
        }

        override fun onAdLoaded() {
            onInterstitialLoaded()
        }
    }
}
