/*
 * Switches promo handling on with an AdsManager, or off again.
 */
package app.promo.interceptor

interface PromoInterceptor {
    fun deactivate()
    fun activate(adsManagerInterstitial: AdsManager)
}
