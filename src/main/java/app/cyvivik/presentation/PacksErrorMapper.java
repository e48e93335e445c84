/*
 * Turns a failure from the packs stream into a GetPacksEffect.Error that carries the same
 * throwable, so errors reach consumers as an ordinary effect value.
 */
package app.cyvivik.presentation;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PacksErrorMapper implements Function {
    public static final PacksErrorMapper INSTANCE = new PacksErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.g(it, "it");
        return new GetPacksEffect.Error(it);
    }
}
