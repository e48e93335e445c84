package app.dj.samples;

import x.a.d0.m;

import z.v.c.Intrinsics;

public final class SampleErrorMapper implements m {
    public static final SampleErrorMapper INSTANCE = new SampleErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.g(it, "it");
        // Every throwable maps to Error; no type is filtered out.
        return new GetSamplesEffect.Error(it);
    }
}
