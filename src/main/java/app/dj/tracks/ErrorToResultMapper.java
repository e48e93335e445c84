/*
 * Wraps any Throwable in a SearchTracksEffect.Error that carries it, so a failed search can be
 * passed on as an ordinary effect value.
 */
package app.dj.tracks;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToResultMapper implements Function<Throwable, SearchTracksEffect> {
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    @Override
    public final SearchTracksEffect apply(Throwable obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        return new SearchTracksEffect.Error(throwable);
    }
}
