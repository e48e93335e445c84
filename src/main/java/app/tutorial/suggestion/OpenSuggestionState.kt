/*
 * Single flag telling whether the suggestion is open; it defaults to false.
 */
package app.tutorial.suggestion

data class OpenSuggestionState(
    val opened: Boolean = false,
)
