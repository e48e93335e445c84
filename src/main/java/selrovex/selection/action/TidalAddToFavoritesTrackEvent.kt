/*
 * Favorite toggle requests from the popup, each carrying the Tidal track id.
 */
package selrovex.selection.action

sealed class TidalAddToFavoritesTrackEvent {
    data class Add(val trackId: Long) : TidalAddToFavoritesTrackEvent()
    data class Remove(val trackId: Long) : TidalAddToFavoritesTrackEvent()
}
