/*
 * Inside connect, ties the explore store to the shared list view by passing four wirings to
 * viewBinder.bind. The wirings are, in order: connectivity to the store, store state to listView
 * (also given binder), view events to the store, and store news to the news consumer. The private
 * mapping objects below translate values between these sides.
 */
package app.tidal.tracks.explore

import app.core.ConnectivityObserver
import app.tidal.library.common.TidalLibraryListBase
import app.tidal.library.common.CommonTidalLibraryListEvents as TidalLibraryListEvent
import app.tidal.library.common.TidalLibraryListState
import selrovex.tidal.library.adapter.TidalLibraryItem
import tidal.api.model.LibraryItemType
import tidal.api.model.TidalLibraryItemModel
import tidal.library.LibraryCategory
import s.a.h.t1.u1.explore.TidalExploreAction
import s.a.h.t1.u1.explore.TidalExploreNews
import s.a.h.t1.u1.explore.TidalExploreState
import s.a.h.t1.u1.explore.TidalExploreStore
import x.a.d0.f
import x.a.t_2

class ExplorePresenter(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    val tidalExploreFeature: TidalExploreStore,
    val connectivityRepository: ConnectivityObserver,
) : TidalLibraryListBase() {
    /**
     * Specifies the bindings between this Presenter and the feature/view.
     */
    override fun connect(
        listView: f<List<TidalLibraryItem>>,
        events: t_2<TidalLibraryListEvent>,
        news: f<TidalLibraryListState>
    ) {

        // distinctUntilChanged followed by filter emits only changes to true. For example, the
        // sequence false, true, true, false, true yields two values, and ConnectedToFeatureAction
        // maps each of them to Load.
        viewBinder.bind(
            u.q.j0.a_2.F(
                connectivityRepository.isConnected
                    .distinctUntilChanged()
                    .filter { it } to tidalExploreFeature,
                ConnectedToFeatureAction
            )
        )

        // An empty exploreList yields no sections. The Loading item is appended last, and only
        // while state.loading is true; filterNotNull drops the null that a false flag leaves. So
        // an empty list that is loading becomes a single Loading item.
        viewBinder.bind(
            com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(tidalExploreFeature to listView) { state: TidalExploreState ->
                    (
                        state.exploreList.takeIf { it.isNotEmpty() }?.let { items ->
                            val listByType = LinkedHashMap<LibraryItemType, MutableList<TidalLibraryItemModel>>()
                            // LinkedHashMap keeps each type's items in their original order. The
                            // sections below are picked by fixed type, not by map order.
                            items.forEach { item ->
                                listByType.getOrPut(item.type) { mutableListOf() }.add(item)
                            }

                            // Sections always run in this order: rising tracks, featured, genre
                            // folders, mood folders. The Featured header appears only if NEW,
                            // RECOMMENDED, TOP_20 or OTHER_FEATURED is present, so a state holding
                            // only GENRE_FOLDER items gets no header.
                            buildSections(listByType, LibraryItemType.RISING_TRACKS) +

                            (if (listByType.containsKey(LibraryItemType.NEW)
                                || listByType.containsKey(LibraryItemType.RECOMMENDED)
                                || listByType.containsKey(LibraryItemType.TOP_20)
                                || listByType.containsKey(LibraryItemType.OTHER_FEATURED)) {
                                listOf<TidalLibraryItem>(TidalLibraryItem.Header(LibraryCategory.FEATURED)) +
                                toPlaylistItems(listByType, LibraryItemType.NEW) +
                                toPlaylistItems(listByType, LibraryItemType.RECOMMENDED) +
                                toPlaylistItems(listByType, LibraryItemType.TOP_20) +
                                toPlaylistItems(listByType, LibraryItemType.OTHER_FEATURED)
                            } else listOf<TidalLibraryItem>()) +

                            buildSections(listByType, LibraryItemType.GENRE_FOLDER) +
                                buildSections(listByType, LibraryItemType.MOOD_FOLDER)


                        }.orEmpty() +

                        state.loading.takeIf { it }?.let { TidalLibraryItem.Loading }
                    ).filterNotNull()
                },
                binder
            )
        )

        viewBinder.bind(
            u.q.j0.a_2.F(events to tidalExploreFeature, EventToFeatureAction)
        )

        viewBinder.bind(
            u.q.j0.a_2.F(tidalExploreFeature.news to news, NewsToViewAction)
        )
    }

}

/**
 * ShowError yields null, and both other news values yield Loading, so no news value produces any
 * state other than Loading.
 */
private object NewsToViewAction : Function1<TidalExploreNews, TidalLibraryListState?> {
    override fun invoke(news: TidalExploreNews): TidalLibraryListState? = when(news) {
        TidalExploreNews.ShowError -> null
        // TidalLibraryStateConsumer only ends the refresh on Loading; Loaded shows the failure.
        TidalExploreNews.Loaded -> TidalLibraryListState.Loading
        TidalExploreNews.ShowLoading -> TidalLibraryListState.Loading
    }

}

/**
 * Only Refresh becomes Load; Dismiss and Retry map to null. The when has no else branch, so any
 * new event value needs its own branch here.
 */
private object EventToFeatureAction : Function1<TidalLibraryListEvent, TidalExploreAction?> {
    override fun invoke(event: TidalLibraryListEvent): TidalExploreAction? = when(event) {
        TidalLibraryListEvent.Dismiss -> null
        TidalLibraryListEvent.Refresh -> TidalExploreAction.Load
        TidalLibraryListEvent.Retry -> null
    }

}

/**
 * Returns Load for true and null for false, although the first binding in connect already filters
 * out false.
 */
private object ConnectedToFeatureAction :
    Function1<Boolean, TidalExploreAction?> {

    override fun invoke(isConnected: Boolean): TidalExploreAction? =
        if (isConnected) TidalExploreAction.Load else null
}
