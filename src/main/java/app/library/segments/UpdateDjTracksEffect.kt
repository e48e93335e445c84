/*
 * Actor effects: Loading marks a start, Success and Error carry the categories, and Error also
 * carries its cause.
 */
package app.library.segments

import dj.catalog.model.DjCategory

sealed class UpdateDjTracksEffect {
    object Loading : UpdateDjTracksEffect()
    data class Success(val tracks: List<DjCategory>) : UpdateDjTracksEffect()
    data class Error(val error: Throwable, val tracks: List<DjCategory>) : UpdateDjTracksEffect()
}
