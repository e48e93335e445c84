/*
 * Runs the side effects of welcome popup events. A Shown event can schedule a half-hour reminder
 * and then always marks the popup as shown; a dismissal does nothing.
 */
package app.academy.welcome

import app.notification.promo.PromoAction

internal class WelcomeEventHandler(
    private val bindings: AcademyWelcomeDialogBindings,
) : (WelcomeEvent) -> Unit {

    override fun invoke(event: WelcomeEvent) {
        when (event) {
            is WelcomeEvent.Shown -> {
                // The != true check treats both false and null premium state as not premium, so
                // only a confirmed premium user skips the reminder.
                if (event.shouldSchedulePush &&
                    bindings.hasPremiumFeature.state.hasPremium != true
                ) {
                    bindings.scheduleNotificationFeature.accept(
                        PromoAction.ScheduleHalfHourReminderAction,
                    )
                }
                bindings.welcomeAcademyPopupShownFeature.accept(
                    Unit,
                )
            }

            is WelcomeEvent.WelcomeEventDismissed -> {
            }
        }
    }
}
