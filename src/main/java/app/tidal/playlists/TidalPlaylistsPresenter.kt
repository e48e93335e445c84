/*
 * Connects the playlists feature and the access-token feature to the library list view; each bind
 * call here goes to viewBinder, so it follows the start-stop lifecycle. Reconnection triggers a
 * refresh, feature state becomes a list of sectioned items with an optional loading row, view
 * events become feature actions or a logout, and feature news becomes view state.
 */
package app.tidal.playlists

import app.core.ConnectivityObserver
import app.feed.remote.PlaylistsFeature
import app.feed.remote.TidalPlaylistsAction
import app.feed.remote.TidalPlaylistsEvent
import app.feed.remote.TidalPlaylistsState
import app.account.reset.TidalAccessTokenDependencies
import app.account.reset.TidalAccessTokenWish
import tidal.api.model.LibraryItemType
import selrovex.tidal.library.adapter.TidalLibraryItem
import app.tidal.library.common.TidalLibraryListBase
import app.tidal.library.common.CommonTidalLibraryListEvents as TidalLibraryListEvent
import app.tidal.library.common.TidalLibraryListState
import com.facebook.login.t_2
import s.f.a.e.b as LifecycleBinder

class TidalPlaylistsPresenter(
    val binder: LifecycleBinder,
    val viewBinder: LifecycleBinder,
    val tidalPlaylistsFeature: PlaylistsFeature,
    val tidalAccessTokenFeature: TidalAccessTokenDependencies,
    val connectivityRepository: ConnectivityObserver
) : TidalLibraryListBase() {

    override fun connect(
        listView: x.a.d0.f<List<TidalLibraryItem>>,
        events: x.a.t_2<TidalLibraryListEvent>,
        news: x.a.d0.f<TidalLibraryListState>
    ) {
        viewBinder.apply {
            //Connectivity

            val loadingAction =
                connectivityRepository.isConnected
                    .distinctUntilChanged()
                    .filter { it }

            // Because of distinctUntilChanged followed by filter, only a change to connected gets
            // through, so the mapper only sees true; the first connected value and every later
            // reconnection each produce one Refresh.
            bind(
                u.q.j0.a_2.F(loadingAction to tidalPlaylistsFeature) { isConnected: Boolean ->
                    if (isConnected) TidalPlaylistsAction.Refresh else null
                }
            )

            //State -> Model

            val model = u.q.j0.a_2.F(tidalPlaylistsFeature to listView) { playlistsState: TidalPlaylistsState ->
                val playlists = playlistsState.playlists

                // buildSections is called for FAVORITE_TRACKS first and PLAYLISTS second, so their
                // sections appear in that order; an empty playlist list skips grouping entirely.
                val resultList = if (playlists.isNotEmpty()) {
                    val playlistsByType = playlists
                        .groupBy { tidalPlaylist ->
                            tidalPlaylist.type
                        }

                    buildSections(
                        groupedPlaylists = playlistsByType,
                        type = LibraryItemType.FAVORITE_TRACKS
                    ).plus(
                        buildSections(
                            groupedPlaylists = playlistsByType,
                            type = LibraryItemType.PLAYLISTS
                        )
                    )
                } else listOf()

                // Appending null when not loading and then filtering nulls keeps this a single
                // expression; while loading, the Loading row sits after all sections, and an empty
                // list while loading yields only that row.
                val finalResultList =
                    resultList.plus(if (playlistsState.loading) TidalLibraryItem.Loading else null)

                finalResultList.filterNotNull()
            }

            bind(
                t_2.j0(model, binder)
            )

            //View Events -> Actions

            bind(
                u.q.j0.a_2.F(events to tidalPlaylistsFeature) { event: TidalLibraryListEvent ->
                    when (event) {
                        // Retry comes from the fragment's end-of-list scroll check and asks the
                        // feature for the next page.
                        TidalLibraryListEvent.Retry -> TidalPlaylistsAction.LoadMore

                        TidalLibraryListEvent.Refresh -> TidalPlaylistsAction.Refresh

                        // Dismiss produces no playlists action; the next binding turns it into a
                        // logout instead.
                        TidalLibraryListEvent.Dismiss -> null
                    }
                }
            )

            bind(
                u.q.j0.a_2.F(events to tidalAccessTokenFeature) { event: TidalLibraryListEvent ->
                    if (event == TidalLibraryListEvent.Dismiss) TidalAccessTokenWish.Logout else null
                }
            )

            //Feature news -> View news

            bind(
                u.q.j0.a_2.F(tidalPlaylistsFeature.news to news) { event: TidalPlaylistsEvent ->
                    when (event) {
                        TidalPlaylistsEvent.Loaded -> TidalLibraryListState.Loading

                        TidalPlaylistsEvent.Failed -> TidalLibraryListState.Loaded
                    }
                }
            )
        }
    }
}
