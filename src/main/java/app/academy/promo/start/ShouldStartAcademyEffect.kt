package app.academy.promo.start

/**
 * An effect is meant to provide information in the form of a result.
 */
sealed class ShouldStartAcademyEffect {
    /**
     * Emitted once per action; shouldShow is the only result the store reports.
     */
    data class Complete(val shouldShow: Boolean) : ShouldStartAcademyEffect()
}
