/*
 * Effects of the check: Loading while it runs, then Success carrying the flag.
 */
package app.paywall.visibility

sealed class ShouldShowOnLaunchEffect {
    object Loading : ShouldShowOnLaunchEffect()

    data class Success(
        val shouldShow: Boolean
    ) : ShouldShowOnLaunchEffect()
}
