/*
 * Adapts AdListener events to three caller-supplied lambdas and ignores load success and failure.
 */
package app.promo.flow2

import app.promo.interceptor.AdListener

internal class InterstitialAdCallbacks(
    private val onAdOpened: () -> Unit,
    private val onAdClosedCallback: () -> Unit,
    private val onAdClickedCallback: () -> Unit,
) : AdListener {
    /**
     * Load results are deliberately left empty here.
     */
    override fun onAdLoaded() {

    }

    override fun onAdFailedToLoad() {

    }

    override fun onAdImpressed() {
        onAdOpened()
    }

    override fun onAdDismissed() {
        onAdOpened()
    }

    override fun onAdClicked() {
        onAdClickedCallback()
    }

    override fun onAdClosed() {
        onAdClosedCallback()
    }

}
