/*
 * Welcome popup events: shown, which carries a reminder flag, or dismissed.
 */
package app.academy.welcome

internal sealed class WelcomeEvent {

    data class Shown(
        val shouldSchedulePush: Boolean,
    ) : WelcomeEvent()

    object WelcomeEventDismissed : WelcomeEvent()
}
