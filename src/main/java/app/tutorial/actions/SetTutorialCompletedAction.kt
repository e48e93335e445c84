package app.tutorial.actions

sealed class SetTutorialCompletedAction {

    /**
     * False skips the repository write but still ends in Success.
     */
    data class Completed(
        val updateTutorialFlag: Boolean,
    ) : SetTutorialCompletedAction()
}
