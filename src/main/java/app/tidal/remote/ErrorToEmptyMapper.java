/*
 * A stateless shared function that swaps any Throwable for an already-completed Completable, so a
 * stream resuming through it finishes normally instead of failing.
 */
package app.tidal.remote;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ErrorToEmptyMapper implements Function<Throwable, io.reactivex.CompletableSource> {
    public static final ErrorToEmptyMapper INSTANCE = new ErrorToEmptyMapper();

    public ErrorToEmptyMapper() {
    }

    @Override
    public final io.reactivex.CompletableSource apply(Throwable o) {
        k.g((Throwable) o, "it");
        return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
    }
}
