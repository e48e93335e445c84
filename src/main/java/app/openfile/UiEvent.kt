package app.openfile

/**
 * The only event is ClickEvent, and every click carries the fromTutorial flag.
 */
sealed class UiEvent {
    data class ClickEvent(val fromTutorial: Boolean) : UiEvent()
}
