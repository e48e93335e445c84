/*
 * Holds the feature state; sortingChanged stays true from a Sort request until the next Success
 * replaces everything.
 */
package app.library.sorttracks

import app.core.sorting.SortKey
import app.library.storage.model.AnalyzedTrack

data class GetSourceLibraryTracksState(
        val loading: Boolean = false,
        val tracks: List<AnalyzedTrack> = emptyList(),
        val sorting: SortKey? = null,
        val sortingChanged: Boolean = false
)
