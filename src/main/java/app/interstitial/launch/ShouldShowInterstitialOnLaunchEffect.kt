/*
 * Sealed effect type for the launch interstitial; Success carries whether to show it.
 */
package app.interstitial.launch

sealed class ShouldShowInterstitialOnLaunchEffect {
    data class Success(val shouldShow: Boolean) : ShouldShowInterstitialOnLaunchEffect()
}
