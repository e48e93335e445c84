package app.academy.videolesson.watched

/**
 * An action is meant to provide information to the [VideoLessonWatchedStore].
 */
sealed class VideoLessonAction {
    /**
     * The only action. It marks the lesson watched and unlocks its topic's practices.
     */
    object MarkWatched : VideoLessonAction()
}
