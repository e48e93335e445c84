/*
 * Serves as the newsPublisher of ShouldStartAcademyWithTopicsStoreImpl, so each ShouldStartEffects
 * result reaches subscribers as news.
 */
package app.academy.promo.start

/**
 * Passes every [ShouldStartAcademyEffect] on unchanged.
 */
class ShouldStartReducer : (Unit, ShouldStartAcademyEffect, Unit) -> ShouldStartAcademyEffect {
    override operator fun invoke(
        action: Unit,
        effect: ShouldStartAcademyEffect,
        currentState: Unit
    ): ShouldStartAcademyEffect {
        return effect
    }
}
