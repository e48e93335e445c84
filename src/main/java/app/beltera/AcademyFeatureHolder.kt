/*
 * Bundles the welcome-academy popup feature and the academy-with-topics store, and exposes each
 * again as a @JvmField property so Java callers can read it as a plain field.
 */
package app.beltera

import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature

class AcademyFeatureHolder(
    val shouldShowWelcomeAcademyPopupFeature: ShouldShowWelcomeAcademyFeature,
    val shouldStartAcademyWithTopicsFeature: ShouldStartAcademyWithTopicsStore
) {
    @JvmField
    val welcomeAcademyPopupFeature = shouldShowWelcomeAcademyPopupFeature

    @JvmField
    val academyWithTopicsFeature = shouldStartAcademyWithTopicsFeature
}
