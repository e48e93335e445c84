package app.openfile

/**
 * The only event is Click, and every click carries the isTutorial flag.
 */
sealed class UiEvent {
    data class Click(val isTutorial: Boolean) : UiEvent()
}
