/*
 * Translates each TidalLibraryTrackAction into a SearchAction for the search store. Search becomes
 * Get with the same text, which may be null. DismissAction becomes SearchReset, and RetryAction
 * becomes SearchRetry.
 */
package app.selrovex.tidal.search

import app.tidal.search.SearchAction

object ActionToRequestMapper : (TidalLibraryTrackAction) -> SearchAction {
    override fun invoke(action: TidalLibraryTrackAction): SearchAction {
        return when (action) {
            is TidalLibraryTrackAction.Search -> SearchAction.Get(
                searchText = action.searchText
            )

            TidalLibraryTrackAction.DismissAction ->
                SearchAction.SearchReset

            TidalLibraryTrackAction.RetryAction -> SearchAction.SearchRetry
        }
    }
}
