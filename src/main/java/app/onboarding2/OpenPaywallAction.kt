/*
 * When invoked, asks the given onboarding screen to show its close dialog.
 */
package app.onboarding2

class OpenPaywallAction(
    private val screen: OnboardingFragment
) : Function0<Unit> {
    override fun invoke() {
        screen.showCloseDialog()
    }
}
