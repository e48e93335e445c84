/*
 * The single news value the interstitial feature publishes, once the ad flow ends.
 */
package app.premium.interstitial.emitter

sealed class InterstitialEffect {
    object Completed : InterstitialEffect()
}
