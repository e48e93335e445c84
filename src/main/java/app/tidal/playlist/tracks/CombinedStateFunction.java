/*
 * Merges seven upstream values into one PlaylistTracksPresenter.TidalLibraryTrackParams: the
 * favourite-track ids, the Tidal tracks state, the analyzed tracks, two open-file states and two
 * playing-history states. The arguments arrive untyped and are cast by position, so the caller
 * must supply them in exactly this order or a ClassCastException follows.
 */
package app.tidal.playlist.tracks;

import s.a.h.t1.u1.favorites.FavoriteTracksIdsState;
import app.feed.sorted.TidalTracksState;
import app.player.event.OpenFileState;
import player.track.PlayingHistoryState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedStateFunction implements io.reactivex.functions.Function7<Object, Object, Object, Object, Object, Object, Object, PlaylistTracksPresenter.TidalLibraryTrackParams> {
    /**
     * Holds no state, so this one shared instance can serve every combination.
     */
    public static final CombinedStateFunction INSTANCE = new CombinedStateFunction();

    @Override // io.reactivex.functions.Function7
    public final PlaylistTracksPresenter.TidalLibraryTrackParams apply(Object favTracksIdsInput, Object tidalTracksInput, Object analyzedTracksInput, Object openFileAInput, Object openFileBInput, Object playingHistoryAInput, Object playingHistoryBInput) {
        FavoriteTracksIdsState favTacksIdsState = (FavoriteTracksIdsState) favTracksIdsInput;
        TidalTracksState tidalTracksState = (TidalTracksState) tidalTracksInput;
        List analyzedTracks = (List) analyzedTracksInput;
        OpenFileState openFileStateA = (OpenFileState) openFileAInput;
        OpenFileState openFileStateB = (OpenFileState) openFileBInput;
        PlayingHistoryState playingHistoryStateA = (PlayingHistoryState) playingHistoryAInput;
        PlayingHistoryState playingHistoryStateB = (PlayingHistoryState) playingHistoryBInput;
        // Each input is checked before use; a null in any position throws at once instead of
        // reaching the params.
        Intrinsics.checkNotNullParameter(favTacksIdsState, "favTacksIdsState");
        Intrinsics.checkNotNullParameter(tidalTracksState, "tidalTracksState");
        Intrinsics.checkNotNullParameter(analyzedTracks, "analyzedTracks");
        Intrinsics.checkNotNullParameter(openFileStateA, "openFileStateA");
        Intrinsics.checkNotNullParameter(openFileStateB, "openFileStateB");
        Intrinsics.checkNotNullParameter(playingHistoryStateA, "playingHistoryStateA");
        Intrinsics.checkNotNullParameter(playingHistoryStateB, "playingHistoryStateB");
        // The analyzed list is turned into a set, so duplicates collapse: a list [a, a, b] is
        // passed on as {a, b}.
        return new PlaylistTracksPresenter.TidalLibraryTrackParams(favTacksIdsState, tidalTracksState, kotlin.collections.CollectionsKt.toSet(analyzedTracks), openFileStateA, openFileStateB, playingHistoryStateA, playingHistoryStateB);
    }
}
