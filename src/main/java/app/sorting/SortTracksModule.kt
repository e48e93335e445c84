/*
 * Registers the sorting store, keyed by TrackSource. Asking again with the same source returns the
 * same store.
 */
package app.sorting

import app.sorting.source.TrackSource
import app.sorting.state.SortTracksStore
import app.sorting.state.SortTracksStoreImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.multiton

/**
 * The store starts empty and ignores which source it is created for.
 */
internal val sortTracksModule = Kodein.Module(
    name = "sortTracksModule"
) {

    // One store per track source
    bind<SortTracksStore>() with multiton { _: TrackSource ->
        SortTracksStoreImpl()
    }

}
