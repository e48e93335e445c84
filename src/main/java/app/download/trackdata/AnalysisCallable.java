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
        kotlin.reflect.KProperty<Object>[] properties = AppPreferences.$$delegatedProperties;
        // Index 13 selects the isProcessOldTracksCompleted metadata. If the delegate returned
        // null, booleanValue() would throw a NullPointerException.
        return Boolean.valueOf(((Boolean) appPreferences.isProcessOldTracksCompleted.getValue(appPreferences, properties[13])).booleanValue());
    }
}
