/*
 * Types the playlists store by its action, state and event classes.
 */
package app.feed.remote

import mvi.store.Store

interface PlaylistsFeature :
    Store<TidalPlaylistsAction,
            TidalPlaylistsState,
            TidalPlaylistsEvent>
