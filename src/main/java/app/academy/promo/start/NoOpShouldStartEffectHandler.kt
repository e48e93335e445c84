package app.academy.promo.start

/**
 * Invoked every time a [ShouldStartAcademyEffect] is passed to the [ShouldStartAcademyWithTopicsStore].
 * The state always stays [Unit].
 */
internal object NoOpShouldStartEffectHandler : (Unit, ShouldStartAcademyEffect) -> Unit {
    /**
     * Passed as the store's reducer; with a Unit state there is nothing to update.
     */
    override operator fun invoke(currentState: Unit, effect: ShouldStartAcademyEffect) {}
}
