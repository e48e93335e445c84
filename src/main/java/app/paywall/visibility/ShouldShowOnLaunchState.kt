/*
 * Holds only whether the check is running; a new state starts with loading false.
 */
package app.paywall.visibility

data class ShouldShowOnLaunchState(
    val loading: Boolean = false
)
