/*
 * Maps each NewsEvent to an OpenSuggestionWish. Initial, the only event, becomes Close, so the
 * when needs no else.
 */
package app.news.mapper

import app.tutorial.suggestion.OpenSuggestionWish

internal object EventToEffectMapper : (NewsEvent) -> OpenSuggestionWish {

    override fun invoke(event: NewsEvent): OpenSuggestionWish =
        when (event) {
            NewsEvent.Initial -> OpenSuggestionWish.Close
        }
}
