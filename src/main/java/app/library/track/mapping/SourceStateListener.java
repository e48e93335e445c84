/*
 * Handles library events for the presenter. An AnalyzeTracks event starts analysis, or cancels it
 * when the analyze feature reports it is already analyzing, so the same event acts as a
 * start/cancel toggle. To start, it narrows the event's tracks to analyzed tracks still missing
 * data, logs the tap with a label for the current source type, and sends their raw track info to
 * the analyze feature. A Sort event sends a sorting wish to the tracks feature, and any other
 * event type is ignored.
 */
package app.library.track.mapping;

import java.util.ArrayList;
import java.util.Iterator;

import app.audio.analyze.AnalyzeFileAction;
import app.audio.analyze.AnalyzeFileState;
import app.drive.browser.tabs.TrackItem;
import app.library.sorttracks.GetSourceLibraryTracksWish;
import app.library.storage.model.AnalyzedTrack;
import app.library.storage.model.RawTrackInfo;
import z.v.c.Intrinsics;

public final class SourceStateListener implements io.reactivex.functions.Consumer {
    public final LibraryPresenter presenter;

    public SourceStateListener(LibraryPresenter libraryPresenter) {
        this.presenter = libraryPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        LibraryPresenter libraryPresenter = this.presenter;
        LibraryEvent libraryEvent = (LibraryEvent) obj;
        Intrinsics.checkNotNullParameter(libraryPresenter, "this$0");
        if (libraryEvent instanceof LibraryEvent.AnalyzeTracks) {
            // The analyzing flag is read from the feature's current state when the event arrives,
            // so the choice follows the latest state.
            if (!((AnalyzeFileState) libraryPresenter.getAnalyzeFileFeature().getState()).getAnalyzing()) {
                Iterable iterable = ((LibraryEvent.AnalyzeTracks) libraryEvent).getTracks();
                ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(iterable, 10));
                for (TrackItem trackItem : (Iterable<TrackItem>) iterable) {
                    arrayList.add(trackItem.getOriginal());
                }
                ArrayList arrayList2 = new ArrayList();
                // Tracks whose original is not an AnalyzedTrack are dropped here and never
                // analyzed.
                for (Object obj2 : arrayList) {
                    if (obj2 instanceof AnalyzedTrack) {
                        arrayList2.add(obj2);
                    }
                }
                // Keep only tracks that still lack a BPM or a key.
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList2.iterator();
                while (true) {
                    // Reset for each track, so every track starts as needing analysis and is
                    // cleared only when both checks pass.
                    boolean needsAnalysis = true;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    AnalyzedTrack analyzedTrack = (AnalyzedTrack) next;
                    Float f = analyzedTrack.getBpm();
                    // A BPM that is null or 0.0 keeps the track. For example, BPM 0.0 with a key
                    // still needs analysis, while a track with BPM 120 is skipped only if its key
                    // also passes the check below.
                    if (f != null && !Intrinsics.areEqual(f, 0.0f)) {
                        String str = analyzedTrack.getOpenKey();
                        if (str != null && !z.b0.a_2.r(str)) {
                            needsAnalysis = false;
                        }
                    }
                    if (needsAnalysis) {
                        arrayList3.add(next);
                    }
                }
                ArrayList<RawTrackInfo> arrayList4 = new ArrayList<>(x.a.b0.b.a_2.S(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(((AnalyzedTrack) it2.next()).getTrack());
                }
                // Ordinals 0, 1 and 2 each log their own label; any other source type logs
                // nothing, but analysis still starts.
                int ordinal = libraryPresenter.getTrackSourceType().ordinal();
                if (ordinal == 0) {
                    libraryPresenter.getAnalyzeAnalytics().logAnalyzeTap("dropbox");
                } else if (ordinal == 1) {
                    libraryPresenter.getAnalyzeAnalytics().logAnalyzeTap("files");
                } else if (ordinal == 2) {
                    libraryPresenter.getAnalyzeAnalytics().logAnalyzeTap("web");
                }
                // The Analyze action is sent even when no track needs analysis, in which case it
                // carries an empty list.
                libraryPresenter.getAnalyzeFileFeature().accept(new AnalyzeFileAction.Analyze(arrayList4));
            } else {
                libraryPresenter.getAnalyzeFileFeature().accept(AnalyzeFileAction.AnalyzeCancel.INSTANCE);
            }
        } else if (libraryEvent instanceof LibraryEvent.Sort) {
            LibraryEvent.Sort sort = (LibraryEvent.Sort) libraryEvent;
            // When wasChecked is true, nothing is logged and the wish carries null instead of the
            // sorting. When it is false, the sorting is logged together with isAnyPlaying and then
            // sent.
            if (!sort.getWasChecked()) {
                libraryPresenter.getSortingAnalytics().logSortingApplied(sort.getTrackSorting(), libraryPresenter.isAnyPlaying());
            }
            libraryPresenter.getGetSourceLibraryTracksFeature().accept(new GetSourceLibraryTracksWish.Sort(sort.getWasChecked() ? null : sort.getTrackSorting()));
        }
    }
}
