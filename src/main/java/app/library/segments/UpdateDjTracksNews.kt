/*
 * One-off results for subscribers. Error still carries categories, which are the local fallback or
 * an empty list.
 */
package app.library.segments

import dj.catalog.model.DjCategory

sealed class UpdateDjTracksNews {
    data class Success(val tracks: List<DjCategory>) : UpdateDjTracksNews()
    data class Error(val error: Throwable, val tracks: List<DjCategory>) : UpdateDjTracksNews()

}
