/*
 * Declares the only action, Check, which asks whether the on-launch screen should show.
 */
package app.paywall.visibility

sealed class ShouldShowOnLaunchAction {
    object Check : ShouldShowOnLaunchAction()
}
