/*
 * An RxJava Function7 that packs seven inputs into one TidalLibraryTrackParams for the library
 * tracks host. The inputs are favourite ids, the search state, a list of analyzed tracks, two
 * OpenFileState values and two PlayingHistoryState values. Arguments arrive as Object and are
 * cast, so their order must match the order of the sources given to the combining call. A source
 * that emits the wrong type fails with ClassCastException.
 */
package app.selrovex.tidal.search;

import java.util.List;

import s.a.h.t1.u1.favorites.FavoriteTracksIdsState;
import app.tidal.search.TidalSearchState;
import app.player.event.OpenFileState;
import player.track.PlayingHistoryState;

import io.reactivex.functions.Function7;

import z.v.c.Intrinsics;

public final class TidalSearchStateCombiner implements Function7<Object, Object, Object, Object, Object, Object, Object, TidalLibraryTracksHost.TidalLibraryTrackParams> {

    /**
     * It holds no state, so one shared instance serves every subscription.
     */
    public static final TidalSearchStateCombiner instance = new TidalSearchStateCombiner();

    @Override
    public final TidalLibraryTracksHost.TidalLibraryTrackParams apply(Object favTracksIds, Object searched, Object analyzed, Object openFileA,
                              Object openFileB, Object playingHistoryA, Object playingHistoryB) {
        FavoriteTracksIdsState favoriteTracksIdsState = (FavoriteTracksIdsState) favTracksIds;
        TidalSearchState tidalSearchState = (TidalSearchState) searched;
        List list = (List) analyzed;
        // The A and B variants are passed on in the order they arrive, so swapping the sources
        // swaps them in the resulting params.
        OpenFileState openFileStateA = (OpenFileState) openFileA;
        OpenFileState openFileStateB = (OpenFileState) openFileB;
        PlayingHistoryState playingHistoryStateA = (PlayingHistoryState) playingHistoryA;
        PlayingHistoryState playingHistoryStateB = (PlayingHistoryState) playingHistoryB;
        Intrinsics.g(favoriteTracksIdsState, "favTracksIdsState");
        Intrinsics.g(tidalSearchState, "searchedTracks");
        Intrinsics.g(list, "analyzedTracks");
        Intrinsics.g(openFileStateA, "openFileStateA");
        Intrinsics.g(openFileStateB, "openFileStateB");
        Intrinsics.g(playingHistoryStateA, "playingHistoryStateA");
        Intrinsics.g(playingHistoryStateB, "playingHistoryStateB");
        // toSet drops duplicate entries, so an analyzed list [a, b, a] is stored as {a, b}. An
        // empty list gives an empty set.
        return new TidalLibraryTracksHost.TidalLibraryTrackParams(favoriteTracksIdsState, tidalSearchState,
                kotlin.collections.CollectionsKt.toSet(list), openFileStateA, openFileStateB, playingHistoryStateA, playingHistoryStateB);
    }
}
