/*
 * Turns a throwable from loading drive files into an error effect that carries it, so the failure
 * can be emitted as a value in the effects stream.
 */
package app.drive.tracks.getfiles;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LoadErrorMapper implements Function {
    public static final LoadErrorMapper INSTANCE = new LoadErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return new GetDriveTracksEffect.Error(th);
    }
}
