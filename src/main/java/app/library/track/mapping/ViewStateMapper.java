package app.library.track.mapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.audio.analyze.AnalyzeFileState;
import app.core.sorting.SortKey;
import app.drive.browser.tabs.TrackItem;
import app.library.sorttracks.GetSourceLibraryTracksState;
import app.library.storage.model.AnalyzedTrack;
import app.library.storage.model.RawTrackInfo;
import app.player.event.OpenFileState;
import app.track.model2.MixerSource.ControllerSource;
import player.track.PlayingHistoryState;
import io.reactivex.functions.Function;
import z.v.c.k;

/**
 * Turns the combined library state into the track list for one controller, plus the count of
 * tracks still lacking analysis.
 */
public final class ViewStateMapper implements Function<LibrarySourceModel, LibraryViewModel> {
    public final ControllerSource $controllerPlayer;

    public ViewStateMapper(ControllerSource controllerSource) {
        this.$controllerPlayer = controllerSource;
    }

    @Override
    public final LibraryViewModel apply(LibrarySourceModel value) {
        ControllerSource controllerSource = this.$controllerPlayer;
        LibrarySourceModel libraryTrackStateModel = (LibrarySourceModel) value;
        k.g(controllerSource, "$controllerPlayer");
        k.g(libraryTrackStateModel, "$dstr$getSourceLibraryTracksState$analyzeFileState$openStateA$openStateB$playingHistoryStateA$playingHistoryStateB");
        GetSourceLibraryTracksState getSourceLibraryTracksState = libraryTrackStateModel.getGetSourceLibraryTracksState();
        AnalyzeFileState analyzeFileState = libraryTrackStateModel.getAnalyzeFileState();
        OpenFileState openStateA = libraryTrackStateModel.getOpenStateA();
        OpenFileState openStateB = libraryTrackStateModel.getOpenStateB();
        PlayingHistoryState playingHistoryStateA = libraryTrackStateModel.getPlayingHistoryStateA();
        PlayingHistoryState playingHistoryStateB = libraryTrackStateModel.getPlayingHistoryStateB();
        // Each controller matches against the track open on the other deck
        OpenFileState openState;
        if (k.c(controllerSource, ControllerSource.ControllerA.INSTANCE)) {
            openState = openStateB;
        } else {
            // Only ControllerA and ControllerB are handled; any other source throws.
            if (!k.c(controllerSource, ControllerSource.ControllerB.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            openState = openStateA;
        }
        Iterable tracks = getSourceLibraryTracksState.getTracks();
        List<TrackItem> itemTracks = new ArrayList<>(x.a.b0.b.a_2.S(tracks, 10));
        for (AnalyzedTrack analyzedTrack : (Iterable<AnalyzedTrack>) tracks) {
            // Items get the open key only when sorting by best match, and null otherwise.
            String bestMatchKey = getSourceLibraryTracksState.getSorting() == SortKey.BEST_MATCH ? openState.getOpenKey() : null;
            k.g(analyzedTrack, "<this>");
            k.g(openStateA, "openFileStateA");
            k.g(openStateB, "openFileStateB");
            k.g(playingHistoryStateA, "playingHistoryStateA");
            k.g(playingHistoryStateB, "playingHistoryStateB");
            RawTrackInfo track = analyzedTrack.getTrack();
            Integer duration = track.getLengthSec();
            // A missing duration is shown as 0.
            itemTracks.add(new TrackItem(track.getId(), track.getTitle(), null, track.getImage(), track.getArtist(),
                    duration == null ? 0 : duration.intValue(), null, analyzedTrack.getBpm(), analyzedTrack.getOpenKey(),
                    track.getPath(), openStateA, openStateB, playingHistoryStateA, playingHistoryStateB,
                    analyzedTrack, bestMatchKey, false));
        }
        // The last argument is true only when the other deck's open track has a known key.
        itemTracks = com.facebook.login.t_2.r0(itemTracks, getSourceLibraryTracksState.getSorting(), openState.getOpenKey() != null);
        boolean loading = getSourceLibraryTracksState.getLoading();
        int size;
        // While analysis is running, the missing count is reported as 0 rather than computed.
        if (analyzeFileState.getAnalyzing()) {
            size = 0;
        } else {
            // Tracks that still lack a bpm or a key
            List<TrackItem> arrayList = new ArrayList<>();
            Iterator<TrackItem> it2 = itemTracks.iterator();
            while (it2.hasNext()) {
                TrackItem element = it2.next();
                Float bpm = element.getBpm();
                boolean missing;
                // A null or zero bpm counts as missing without checking the key; otherwise the key
                // alone decides.
                if (bpm != null && !k.a(bpm, 0.0F)) {
                    String key = element.getOpenKey();
                    missing = key == null || z.b0.a_2.r(key);
                } else {
                    missing = true;
                }
                if (missing) {
                    arrayList.add(element);
                }
            }
            size = arrayList.size();
        }
        return new LibraryViewModel(loading, itemTracks, size, analyzeFileState.getAnalyzing(), getSourceLibraryTracksState.getSortingChanged());
    }
}
