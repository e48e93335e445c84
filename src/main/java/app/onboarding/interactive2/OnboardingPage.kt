package app.onboarding.interactive2

/**
 * imageRes has no default, so subclasses pass it by name after the defaulted flags.
 */
sealed class OnboardingPage(open val title: String, open val showIndicator: Boolean = false, open val showBottomText: Boolean = false, open val isPurchaseScreen: Boolean = false, open val imageRes: Int) {

    data class ThreeLineText(override val title: String, override val showIndicator: Boolean = false, override val showBottomText: Boolean = false, override val isPurchaseScreen: Boolean = false, val text1: String, val text2: String, val text3: String, override val imageRes: Int) : OnboardingPage(title, showIndicator, showBottomText, isPurchaseScreen, imageRes)

    /**
     * Choice pages always show the indicator and never show bottom text or act as purchase
     * screens.
     */
    data class SingleChoice(override val title: String, val option1: String, val option2: String, val option3: String, override val imageRes: Int) : OnboardingPage(title, true, false, false, imageRes)

    data class MultiChoice(override val title: String, val choices: List<String>, override val imageRes: Int) : OnboardingPage(title, true, false, false, imageRes)

    /**
     * Only title and image are set; every flag stays false.
     */
    data class Preparation(override val title: String, override val imageRes: Int) : OnboardingPage(title, imageRes = imageRes)
}
