/*
 * Maps OpenSuggestionEffect to a nullable NoOp. Opened yields NoOp and Closed yields null, so
 * filtering out nulls drops every Closed.
 */
package app.news.mapper

import app.tutorial.suggestion.OpenSuggestionEffect

internal object NewsToEventMapper : (OpenSuggestionEffect) -> NewsEffect.NoOp? {

    override fun invoke(news: OpenSuggestionEffect): NewsEffect.NoOp? =
        when (news) {
            OpenSuggestionEffect.Opened -> NewsEffect.NoOp
            OpenSuggestionEffect.Closed -> null
        }
}
