/*
 * News published by OpenSuggestionViewModel's Actor: Opened for Open, Closed for Close.
 */
package app.tutorial.suggestion

sealed class OpenSuggestionEffect {

    object Opened :
        OpenSuggestionEffect()

    object Closed :
        OpenSuggestionEffect()

}
