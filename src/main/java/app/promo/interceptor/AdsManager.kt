/*
 * Loads and shows ads for a context string, reporting through AdListener callbacks.
 */
package app.promo.interceptor

interface AdsManager {
    fun loadAd(context: String, listener: AdListener)
    fun showAd(context: String, listener: AdListener)
    fun setAdListener(listener: AdListener)
    fun isAdLoaded(): Boolean
}
