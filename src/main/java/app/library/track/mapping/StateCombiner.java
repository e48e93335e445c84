/*
 * Gathers six state values into one LibrarySourceModel so that a stream combining them emits a
 * single object. Nothing is computed here: each value goes through k.g and is passed on in
 * parameter order.
 */
package app.library.track.mapping;

import app.audio.analyze.AnalyzeFileState;
import app.library.sorttracks.GetSourceLibraryTracksState;
import app.player.event.OpenFileState;
import player.track.PlayingHistoryState;
import io.reactivex.functions.Function6;
import z.v.c.k;

public final class StateCombiner implements Function6<GetSourceLibraryTracksState, AnalyzeFileState, OpenFileState, OpenFileState, PlayingHistoryState, PlayingHistoryState, LibrarySourceModel> {
    public static final StateCombiner instance = new StateCombiner();

    /**
     * Both open states share a type, and so do both history states. The order of the sources
     * feeding this function therefore decides which counts as deck A and which as deck B, and
     * ViewStateMapper relies on openStateA and openStateB to pick the opposite deck.
     */
    @Override
    public final LibrarySourceModel apply(GetSourceLibraryTracksState sourceTracksValue, AnalyzeFileState analyzeFileValue, OpenFileState openValueA, OpenFileState openValueB, PlayingHistoryState historyValueA, PlayingHistoryState historyValueB) {
        GetSourceLibraryTracksState getSourceLibraryTracksState = (GetSourceLibraryTracksState) sourceTracksValue;
        AnalyzeFileState analyzeFileState = (AnalyzeFileState) analyzeFileValue;
        OpenFileState openStateA = (OpenFileState) openValueA;
        OpenFileState openStateB = (OpenFileState) openValueB;
        PlayingHistoryState playingHistoryStateA = (PlayingHistoryState) historyValueA;
        PlayingHistoryState playingHistoryStateB = (PlayingHistoryState) historyValueB;
        k.g(getSourceLibraryTracksState, "getSourceLibraryTracksState");
        k.g(analyzeFileState, "analyzeFileState");
        k.g(openStateA, "openStateA");
        k.g(openStateB, "openStateB");
        k.g(playingHistoryStateA, "playingHistoryStateA");
        k.g(playingHistoryStateB, "playingHistoryStateB");
        return new LibrarySourceModel(getSourceLibraryTracksState, analyzeFileState, openStateA, openStateB, playingHistoryStateA, playingHistoryStateB);
    }
}
