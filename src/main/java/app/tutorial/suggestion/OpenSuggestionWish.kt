package app.tutorial.suggestion

/**
 * Adding a subtype forces new branches in both Reducer and Actor.
 */
sealed class OpenSuggestionWish {

    object Open :
        OpenSuggestionWish()

    object Close :
        OpenSuggestionWish()

}
