/*
 * Callback that receives the new on or off value of a switcher.
 */
package app.onboarding2

interface ToggleListener {
    fun onSwitcherToggled(value: Boolean)
}
