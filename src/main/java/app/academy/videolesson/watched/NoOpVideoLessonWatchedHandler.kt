package app.academy.videolesson.watched

/**
 * Invoked every time a [Unit] effect is passed to the [VideoLessonWatchedStore].
 * The state always stays [Unit].
 */
internal object NoOpVideoLessonWatchedHandler : (Unit, Unit) -> Unit {
    /**
     * Passed as the store's reducer; with a Unit state there is nothing to update.
     */
    override operator fun invoke(currentState: Unit, action: Unit) {}
}
