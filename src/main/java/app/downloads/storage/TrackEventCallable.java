/*
 * Stamps a track with the current time through a copy of its raw info. It then writes an
 * AnalyzedTrack holding that copy and the original analysis values back to the track cache
 * repository.
 */
package app.downloads.storage;

import java.util.concurrent.Callable;

import app.library.storage.model.AnalyzedTrack;
import app.library.storage.model.RawTrackInfo;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class TrackEventCallable implements Callable<Unit> {
    public final AnalyzedTrack $track;
    public final LocalTrackSource store;

    public TrackEventCallable(AnalyzedTrack analyzedTrack, LocalTrackSource localTrackSource) {
        this.$track = analyzedTrack;
        this.store = localTrackSource;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        AnalyzedTrack analyzedTrack = this.$track;
        LocalTrackSource localTrackSource = this.store;
        Intrinsics.g(analyzedTrack, "$track");
        Intrinsics.g(localTrackSource, "");
        // System.currentTimeMillis gives wall-clock milliseconds, so the stored stamp follows any
        // change to the device clock.
        RawTrackInfo updatedTrack = RawTrackInfo.copy$default(analyzedTrack.track, null, null, null, null, null, null, System.currentTimeMillis(), null, 191);
        // The analysis fields are carried over unchanged from the input; only the raw track part
        // is replaced.
        localTrackSource.trackCacheRepository.updateTrack(new AnalyzedTrack(updatedTrack, analyzedTrack.bpm, analyzedTrack.firstBeatMs, analyzedTrack.waveformPath, analyzedTrack.waveformSamplesInMs, analyzedTrack.openKey, analyzedTrack.trackId));
        return Unit.INSTANCE;
    }
}
