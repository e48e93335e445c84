/*
 * Callbacks for each stage of an ad's load, display and interaction.
 */
package app.promo.interceptor

interface AdListener {
    fun onAdImpressed()
    fun onAdDismissed()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdFailedToLoad()
    fun onAdLoaded()
}
