package app.academy.topics

import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.promo.model.GuideStyle

internal class MenuVisibilityMapper(
    private val origin: AcademyAnalytics.EntryPoint
) : (GuideStyle?) -> Pair<Boolean, Boolean>? {
    /**
     * The first value means the screen was opened from MENU. The second is true for ARROW and
     * false for GO_TO_DECK. Any other style, or null, gives null.
     */
    override fun invoke(style: GuideStyle?): Pair<Boolean, Boolean>? = when (style) {
        GuideStyle.ARROW -> (origin == AcademyAnalytics.EntryPoint.MENU) to true
        GuideStyle.GO_TO_DECK -> (origin == AcademyAnalytics.EntryPoint.MENU) to false
        else -> null
    }
}
