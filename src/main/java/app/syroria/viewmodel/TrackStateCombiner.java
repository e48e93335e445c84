/*
 * Derives, for one track id, whether that track is being analyzed and whether it is already
 * analyzed, from the analyze-file state and both decks' open states. A deck counts only when its
 * open file has that id. It is analyzing while its analyzing flag is set, and analyzed once the
 * flag is clear and meta, bpm, waveform and key are all present. The batch state adds queued
 * tracks to analyzing and finished ones to analyzed.
 */
package app.syroria.viewmodel;

import java.util.Iterator;

import app.audio.analyze.AnalyzeFileState;
import app.library.storage.model.RawTrackInfo;
import app.player.event.OpenFileState;
import app.track.model2.TrackFile;
import io.reactivex.functions.Function3;
import z.v.c.k;

public final class TrackStateCombiner implements Function3<Object, Object, Object, SyroRiaViewModel> {
    public final String $trackId;

    public TrackStateCombiner(String str) {
        this.$trackId = str;
    }

    @Override
    public final SyroRiaViewModel apply(Object analyzeFileValue, Object openValueA, Object openValueB) {
        String str = this.$trackId;
        AnalyzeFileState analyzeFileState = (AnalyzeFileState) analyzeFileValue;
        OpenFileState openFileStateA = (OpenFileState) openValueA;
        OpenFileState openFileStateB = (OpenFileState) openValueB;
        k.g(str, "$trackId");
        k.g(analyzeFileState, "analyzeFileState");
        k.g(openFileStateA, "openFileStateA");
        k.g(openFileStateB, "openFileStateB");
        TrackFile trackFile = openFileStateA.fileInfo;
        boolean analyzingOnA = k.c(trackFile == null ? null : trackFile.getId(), str) && openFileStateA.analyzing;
        trackFile = openFileStateB.fileInfo;
        boolean analyzingOnB = k.c(trackFile == null ? null : trackFile.getId(), str) && openFileStateB.analyzing;
        trackFile = openFileStateA.fileInfo;
        // Example: with the id check passing on deck A, analyzing false and waveformInfo null make
        // both analyzingOnA and analyzedOnA false.
        boolean analyzedOnA = k.c(trackFile == null ? null : trackFile.getId(), str) && !openFileStateA.analyzing && openFileStateA.metaInfo != null && openFileStateA.bpmInfo != null && openFileStateA.waveformInfo != null && openFileStateA.openKey != null;
        trackFile = openFileStateB.fileInfo;
        boolean analyzedOnB = k.c(trackFile == null ? null : trackFile.getId(), str) && !openFileStateB.analyzing && openFileStateB.metaInfo != null && openFileStateB.bpmInfo != null && openFileStateB.waveformInfo != null && openFileStateB.openKey != null;
        // Still queued for analysis: not among the analyzed tracks but among those waiting
        boolean queued = false;
        // A track counts as queued only while the batch is analyzing, when it is absent from
        // analyzedTracks and present in tracksForAnalyze; a track in both lists is not queued.
        if (analyzeFileState.getAnalyzing()) {
            RawTrackInfo analyzedTrack = null;
            Iterator<RawTrackInfo> it = analyzeFileState.analyzedTracks.iterator();
            while (it.hasNext()) {
                RawTrackInfo track = it.next();
                if (k.c(track.getId(), str)) {
                    analyzedTrack = track;
                    break;
                }
            }
            if (analyzedTrack == null) {
                RawTrackInfo queuedTrack = null;
                Iterator<RawTrackInfo> it2 = analyzeFileState.tracksForAnalyze.iterator();
                while (it2.hasNext()) {
                    RawTrackInfo track = it2.next();
                    if (k.c(track.getId(), str)) {
                        queuedTrack = track;
                        break;
                    }
                }
                queued = queuedTrack != null;
            }
        }
        boolean analyzing = queued || analyzingOnA || analyzingOnB;
        RawTrackInfo analyzedTrack = null;
        // This search runs whether or not the batch is analyzing, so a track in analyzedTracks
        // counts as analyzed even after the batch stops.
        Iterator<RawTrackInfo> it3 = analyzeFileState.analyzedTracks.iterator();
        while (it3.hasNext()) {
            RawTrackInfo track = it3.next();
            if (k.c(track.getId(), str)) {
                analyzedTrack = track;
                break;
            }
        }
        boolean analyzed = analyzedTrack != null || analyzedOnA || analyzedOnB;
        // Both flags can be true at once, for example when one deck is still analyzing this track
        // while it already sits in analyzedTracks.
        return new SyroRiaViewModel(analyzing, analyzed);
    }
}
