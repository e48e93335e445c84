/*
 * Defines the Dismiss action for the suggestion screen as a sealed singleton.
 */
package app.suggestion

sealed class SuggestionAction{
    object Dismiss : SuggestionAction()
}
