package app.audio.analyze;

import app.library.storage.model.RawTrackInfo;

import x.a.d0.m;
import x.a.e0.e.e.g;
import x.a.q;

import z.v.c.k;

public final class TrackLoadMapper implements m<RawTrackInfo, q<AnalyzeEffect>> {
    public final AnalyzeStore.AnalyzeActor actor;

    public TrackLoadMapper(AnalyzeStore.AnalyzeActor _this) {
        this.actor = _this;
    }

    @Override
    public final q<AnalyzeEffect> apply(RawTrackInfo rawTrackInfo) {
        AnalyzeStore.AnalyzeActor _this = this.actor;
        k.g(_this, "this$0");
        k.g(rawTrackInfo, "track");
        AnalyzeOnSubscribe analyzeOnSubscribe = new AnalyzeOnSubscribe(_this, rawTrackInfo);
        return new g<>(analyzeOnSubscribe);
    }
}
