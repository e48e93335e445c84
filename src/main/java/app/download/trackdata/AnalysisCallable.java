/*
 * Reports, as a boxed Boolean, whether the preferences of the given TrackStatusSourceImpl mark
 * old-track processing as completed.
 */
package app.download.trackdata;

import java.util.concurrent.Callable;

import app.prefs.AppPreferences;
import z.v.c.k;

public final class AnalysisCallable implements Callable {
    public final TrackStatusSourceImpl source;

    public AnalysisCallable(TrackStatusSourceImpl trackStatusSourceImpl) {
        this.source = trackStatusSourceImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TrackStatusSourceImpl trackStatusSourceImpl = this.source;
        k.g(trackStatusSourceImpl, "this$0");
        AppPreferences appPreferences = trackStatusSourceImpl.prefs;
        // The getter reads the delegate with its metadata (index 13 of $$delegatedProperties).
        return Boolean.valueOf(appPreferences.isProcessOldTracksCompleted());
    }
}
