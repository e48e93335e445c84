/*
 * Turns the eleven start-up results into an ordered list of onboarding states. apply casts each
 * array slot to the type that its position holds. It builds five optional entries and drops the
 * empty ones, so the list holds zero to five states in a fixed order. Two helpers map a
 * notification target or an onboarding model to a state.
 */
package app.beltera

import app.notification.ScreenTarget
import app.onboarding.model.OnboardingModel
import app.promo.config.model.OnboardingContentType.InteractiveContentType
import app.promo.config.model.OnboardingContentType.VideoContentType
import app.promo.config.model.OnboardingContentType.VideoSmallTextContentType
import io.reactivex.functions.Function as Function2

class BelteRaCombiner : Function2<Array<Any>, List<OnboardingState>> {
    override fun apply(args: Array<Any>): List<OnboardingState> {
        // Each cast depends on the slot order of the sources that InitialScreenStore.loadBelteRa
        // zips; a value of the wrong type in a slot throws ClassCastException.
        val notificationScreen = args[0] as ScreenTarget
        val onboardingModel = args[1] as OnboardingModel
        val showQuizScreen = args[2] as Boolean
        val showTutorialScreen = args[3] as Boolean
        val showOnLaunch = args[4] as Boolean
        val showSpecialOffer = args[5] as Boolean
        val showInterstitialOnLaunch = args[6] as Boolean
        val showAppsGallery = args[7] as Boolean
        val shouldShowChooseLevelScreen = args[8] as Boolean
        // The Pair cast is unchecked for its type arguments; first is the popup flag and second is
        // the delay passed to WelcomeAcademy.
        val welcomeAcademyData = args[9] as Pair<Boolean, Long>
        val shouldStartAcademyWithTopics = args[10] as Boolean

        val welcomeAcademyPopup = welcomeAcademyData.first
        val welcomeAcademyDelay = welcomeAcademyData.second


        val belteRa: List<OnboardingState?> = listOf(
            // Only the first matching screen of this group is shown
            when {
                onboardingModel.shouldShow -> onboardingFactory(onboardingModel)

                // Example: shouldShow false, target PUSH_OFFER_SCREEN and showOnLaunch true give
                // Idle, not Closed. A non-DEFAULT target that notificationScreenFactory does not
                // map gives null, which leaves this slot empty even when a later flag in the group
                // is true.
                notificationScreen != ScreenTarget.DEFAULT -> notificationScreenFactory(notificationScreen)

                showOnLaunch -> OnboardingState.Closed

                showSpecialOffer -> OnboardingState.Skipped

                showInterstitialOnLaunch -> OnboardingState.Hidden

                else -> null
            },
            if (notificationScreen == ScreenTarget.DEFAULT && onboardingModel.shouldShow && showAppsGallery) OnboardingState.Shown else null,
            if (showQuizScreen) OnboardingState.Loading else null,
            if (shouldShowChooseLevelScreen) OnboardingState.Started else null,
            when {
                // WelcomeAcademy outranks Completed, which outranks Finished, so this group adds
                // at most one of the three.
                welcomeAcademyPopup -> OnboardingState.WelcomeAcademy(welcomeAcademyDelay)
                shouldStartAcademyWithTopics -> OnboardingState.Completed
                showTutorialScreen -> OnboardingState.Finished
                else -> null }
        )

        // filterNotNull keeps the slot order. With shouldShow false, a DEFAULT target and every
        // flag false, the result is an empty list.
        return belteRa.filterNotNull()
    }

    /**
     * Returns null for DEFAULT and for any other target not listed here, but apply calls it only
     * for non-DEFAULT targets.
     */
    private fun notificationScreenFactory(notificationScreen: ScreenTarget) = when (notificationScreen) {
        ScreenTarget.PUSH_OFFER_SCREEN -> OnboardingState.Idle
        ScreenTarget.UNSUBSCRIBE_OFFER_SCREEN -> OnboardingState.Dismissed
        ScreenTarget.ACADEMY_MAIN_SCREEN -> OnboardingState.Paused
        else -> null
    }

    /**
     * Copies the shared fields into one CommonOnboardingModel, then chooses the state by content
     * type. The when is a value with no else, so its branches must cover every value of
     * onboardingType.
     */
    private fun onboardingFactory(onboardingModel: OnboardingModel): OnboardingState {
        val commonOnboardingData = CommonOnboardingModel(
            reaskPopupModel = ReaskPopupModel(
                onboardingModel.reaskDialogEnabled,
                onboardingModel.reaskDialogType
            ),
            buttonText = onboardingModel.buttonText,
            priceTextDelay = onboardingModel.priceTextDelay,
            withComments = onboardingModel.withComments,
            product = onboardingModel.product
        )

        return when (onboardingModel.onboardingType) {
            // Both video types share one state, which keeps the exact type so that the two can
            // still be told apart.
            VideoContentType, VideoSmallTextContentType -> OnboardingState.OnboardingVideo(onboardingModel.onboardingType, commonOnboardingData)
            InteractiveContentType -> OnboardingState.OnboardingInteractive(onboardingModel.interactiveObWithSound, onboardingModel.interactiveObPaywallType, commonOnboardingData)
        }
    }
}
