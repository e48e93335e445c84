/*
 * Passes each Boolean visibility change on to the holder's internet-connection user-property
 * listener.
 */
package app.beltera

internal class ReaskPopupToggleHandler(
    private val owner: OnboardingFeatures
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        owner.setInternetConnectionAmplitudeUserPropertyRepository.onVisibilityChanged(visible)
    }
}
