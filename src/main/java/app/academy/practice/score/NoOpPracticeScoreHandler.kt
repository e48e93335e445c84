package app.academy.practice.score

/**
 * Invoked every time a [Unit] effect is passed to the [PracticeScoreStore].
 * The state always stays [Unit].
 */
internal object NoOpPracticeScoreHandler : (Unit, Unit) -> Unit {
    /**
     * Passed as the store's reducer; with a Unit state there is nothing to update.
     */
    override operator fun invoke(currentState: Unit, action: Unit) {}
}
