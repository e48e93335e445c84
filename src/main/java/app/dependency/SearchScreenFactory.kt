/*
 * Returns a new SuggestionFragment on every call, typed only as Any.
 */
package app.dependency

import app.suggestion.SuggestionFragment

object SearchScreenFactory : () -> Any {

    override fun invoke(): Any {
        return SuggestionFragment()
    }
}
