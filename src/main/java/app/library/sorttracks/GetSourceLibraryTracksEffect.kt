/*
 * Defines the effects the actor emits: Success carries the loaded tracks together with their
 * sorting key, Sort marks a requested sorting change, and Error carries the failure.
 */
package app.library.sorttracks

import app.core.sorting.SortKey
import app.library.storage.model.AnalyzedTrack

sealed class GetSourceLibraryTracksEffect {
    object Loading : GetSourceLibraryTracksEffect()
    object Sort : GetSourceLibraryTracksEffect()
    data class Success(val tracks: List<AnalyzedTrack>,
            val sorting: SortKey?) : GetSourceLibraryTracksEffect()

    data class Error(val error: Throwable) : GetSourceLibraryTracksEffect()
}
