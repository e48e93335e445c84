/*
 * Turns a failure from the samples stream into a GetSamplesEffect.Error that carries the same
 * throwable, so errors reach consumers as an effect value.
 */
package app.dj.samples;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class SampleErrorMapper implements Function {
    public static final SampleErrorMapper INSTANCE = new SampleErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.g(it, "it");
        return new GetSamplesEffect.Error(it);
    }
}
