/*
 * Maps any Throwable to an AnalyzerFailed effect that carries it, so an error becomes a regular
 * effect through one shared instance.
 */
package app.audio.analyze;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ErrorWishMapper implements Function<Throwable, AnalyzeFileEffect> {
    public static final ErrorWishMapper INSTANCE = new ErrorWishMapper();

    @Override
    public final AnalyzeFileEffect apply(Throwable th) {
        k.g(th, "it");
        return new AnalyzeFileEffect.AnalyzerFailed(th);
    }
}
