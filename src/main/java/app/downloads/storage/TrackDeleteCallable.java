/*
 * Deletes a track's file from disk, then removes its record from the cache storage repository,
 * keyed by the track id and the store's source type. It returns Unit for use in a deferred stream.
 */
package app.downloads.storage;

import java.io.File;
import java.util.concurrent.Callable;

import app.library.storage.model.RawTrackInfo;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class TrackDeleteCallable implements Callable<Unit> {
    public final RawTrackInfo $track;
    public final LocalTrackSource store;

    public TrackDeleteCallable(RawTrackInfo rawTrackInfo, LocalTrackSource localTrackSource) {
        this.$track = rawTrackInfo;
        this.store = localTrackSource;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        RawTrackInfo rawTrackInfo = this.$track;
        LocalTrackSource localTrackSource = this.store;
        Intrinsics.g(rawTrackInfo, "$track");
        Intrinsics.g(localTrackSource, "");
        // The result of the file delete is not used, so the record is removed even when the file
        // was already missing.
        new File(rawTrackInfo.getPath()).delete();
        localTrackSource.trackCacheStorageRepository.deleteTrack(rawTrackInfo.getId(), localTrackSource.trackSourceType);
        return Unit.INSTANCE;
    }
}
