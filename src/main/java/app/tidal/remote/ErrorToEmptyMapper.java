package app.tidal.remote;

import x.a.d0.m;

import z.v.c.k;

public final class ErrorToEmptyMapper implements m {
    public static final ErrorToEmptyMapper INSTANCE = new ErrorToEmptyMapper();

    public ErrorToEmptyMapper() {
    }

    @Override
    public final Object apply(Object o) {
        k.g((Throwable) o, "it");
        // Any throwable, whatever its type, maps to the same shared value.
        return x.a.e0.e.a.c.a;
    }
}
