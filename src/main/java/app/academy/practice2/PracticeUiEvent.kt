package app.academy.practice2

/**
 * What the practice screen tells the practice besides its buttons; AcademyPracticeFragment turns
 * each into a DownloadResult.
 */
sealed class PracticeUiEvent {
    /**
     * The exit prompt opens: the practice holds while the user decides.
     */
    object StartEvent : PracticeUiEvent()

    /**
     * The exit prompt was answered with "continue": the practice goes on.
     */
    object ContinueEvent : PracticeUiEvent()
}
