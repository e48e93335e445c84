/*
 * Models the onboarding pages as a closed set of page types that share a title, display flags and
 * an image resource. The adapter switches over these types exhaustively.
 */
package app.onboarding.interactive2

/**
 * The flags default to false, and imageRes has no default, so every subclass must supply it.
 */
sealed class OnboardingPage(open val title: String, open val showIndicator: Boolean = false, open val showBottomText: Boolean = false, open val isPurchaseScreen: Boolean = false, open val imageRes: Int) {

    data class ThreeLineTextPage(override val title: String, val indicatorShown: Boolean = false, val bottomTextShown: Boolean = false, val purchaseScreen: Boolean = false, val text1: String, val text2: String, val text3: String, override val imageRes: Int) : OnboardingPage(title, indicatorShown, bottomTextShown, purchaseScreen, imageRes)

    /**
     * Choice pages always pass true for showIndicator and false for the other two flags.
     */
    data class SingleChoicePage(val heading: String, val firstLine: String, val secondLine: String, val thirdLine: String, override val imageRes: Int) : OnboardingPage(heading, true, false, false, imageRes)

    data class MultiChoicePage(val heading: String, val options: List<String>, override val imageRes: Int) : OnboardingPage(heading, true, false, false, imageRes)

    /**
     * Only the title and image are passed, so all three flags keep their false defaults.
     */
    data class PreparationPage(val heading: String, override val imageRes: Int) : OnboardingPage(heading, imageRes = imageRes)
}
