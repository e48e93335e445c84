/*
 * Result type for the launch interstitial; Success tells whether to show it.
 */
package app.interstitial.launch

sealed class ShouldShowInterstitialOnLaunchState {
    data class Success(val shouldShow: Boolean) : ShouldShowInterstitialOnLaunchState()
}
