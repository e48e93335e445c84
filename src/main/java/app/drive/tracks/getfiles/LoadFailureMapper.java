/*
 * Maps each error emitted by a folder cache's errors stream to an error effect holding that
 * throwable; ChildrenMapper emits these after its success effect.
 */
package app.drive.tracks.getfiles;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFailureMapper implements Function {
    public static final LoadFailureMapper INSTANCE = new LoadFailureMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "error");
        return new GetDriveTracksEffect.Error(th);
    }
}
