/*
 * Actions for the playlists store: restart paging, or fetch the next page.
 */
package app.feed.remote

sealed class TidalPlaylistsAction {
    object Refresh : TidalPlaylistsAction()
    object LoadMore : TidalPlaylistsAction()
}
