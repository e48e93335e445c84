package app.tidal.remote;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ErrorToEmptyMapper implements Function {
    public static final ErrorToEmptyMapper INSTANCE = new ErrorToEmptyMapper();

    public ErrorToEmptyMapper() {
    }

    @Override
    public final Object apply(Object o) {
        k.g((Throwable) o, "it");
        // Any throwable, whatever its type, maps to the same shared value.
        return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
    }
}
