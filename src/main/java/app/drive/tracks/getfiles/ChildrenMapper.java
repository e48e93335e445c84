/*
 * Maps a loaded folder cache to a stream that first emits a success effect holding the cache, then
 * one error effect for each throwable that the cache's errors stream emits.
 */
package app.drive.tracks.getfiles;

import app.drive.tracks.repository.DriveFolderCache;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChildrenMapper implements Function {
    public static final ChildrenMapper INSTANCE = new ChildrenMapper();

    @Override
    public final Object apply(Object obj) {
        DriveFolderCache driveFolderCache = (DriveFolderCache) obj;
        Intrinsics.checkNotNullParameter(driveFolderCache, "it");
        return driveFolderCache.errors().map(LoadFailureMapper.INSTANCE).startWith(new GetDriveTracksEffect.Success(driveFolderCache));
    }
}
