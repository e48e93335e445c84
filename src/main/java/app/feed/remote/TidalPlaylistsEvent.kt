/*
 * One-off playlist load outcomes: a page arrived, or a non-network failure occurred.
 */
package app.feed.remote

sealed class TidalPlaylistsEvent {
    object Loaded : TidalPlaylistsEvent()
    object Failed : TidalPlaylistsEvent()
}
