/*
 * Types the tracks store by its wish, state and event classes.
 */
package app.feed.sorted

import mvi.store.Store

interface TidalTracksFeature :
    Store<TidalTracksWish,
            TidalTracksState,
            TidalTracksEvent>
