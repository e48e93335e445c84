/*
 * Turns a throwable from observing library tracks into an error effect holding it, so the failure
 * can be emitted as an ordinary effect.
 */
package app.library.sorttracks;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateMapper implements Function<Throwable, GetSourceLibraryTracksEffect> {
    public static final ErrorStateMapper INSTANCE = new ErrorStateMapper();

    @Override
    public final GetSourceLibraryTracksEffect apply(Throwable obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return new GetSourceLibraryTracksEffect.Error(th);
    }
}
