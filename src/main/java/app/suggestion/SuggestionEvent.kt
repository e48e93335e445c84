/*
 * Defines HintHidden, the event sent when the user hides the hint by touch.
 */
package app.suggestion

sealed class SuggestionEvent {
    object HintHidden : SuggestionEvent()
}
