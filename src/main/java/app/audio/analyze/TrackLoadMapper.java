/*
 * Turns each track into a cold Observable of analysis effects. apply only wraps a new
 * AnalyzeOnSubscribe in an ObservableCreate, so no analysis runs until the returned Observable is
 * subscribed, and each subscription runs the analysis again.
 */
package app.audio.analyze;

import app.library.storage.model.RawTrackInfo;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.Observable;

import z.v.c.k;

public final class TrackLoadMapper implements Function<RawTrackInfo, Observable<AnalyzeEffect>> {
    public final AnalyzeStore.AnalyzeActor actor;

    public TrackLoadMapper(AnalyzeStore.AnalyzeActor _this) {
        this.actor = _this;
    }

    @Override
    public final Observable<AnalyzeEffect> apply(RawTrackInfo rawTrackInfo) {
        AnalyzeStore.AnalyzeActor _this = this.actor;
        k.g(_this, "this$0");
        k.g(rawTrackInfo, "track");
        AnalyzeOnSubscribe analyzeOnSubscribe = new AnalyzeOnSubscribe(_this, rawTrackInfo);
        return new ObservableCreate<>(analyzeOnSubscribe);
    }
}
