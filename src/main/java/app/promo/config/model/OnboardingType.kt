/*
 * The two onboarding layouts that ReaskDialogConfigProvider maps its type strings to.
 */
package app.promo.config.model

enum class OnboardingType {
    SIMPLE,
    BIG_POPUP
}
