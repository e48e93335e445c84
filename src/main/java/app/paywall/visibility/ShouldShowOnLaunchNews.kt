/*
 * One-off result sent to observers, carrying whether the on-launch screen should show.
 */
package app.paywall.visibility

sealed class ShouldShowOnLaunchNews {

    data class Success(
        val shouldShow: Boolean
    ) : ShouldShowOnLaunchNews()
}
