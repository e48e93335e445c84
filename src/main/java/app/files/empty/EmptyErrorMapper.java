/*
 * Maps any throwable to a sign-out error effect carrying it, so the failure becomes a value
 * emitted in place of the success effect.
 */
package app.files.empty;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyErrorMapper implements Function {
    public static final EmptyErrorMapper INSTANCE = new EmptyErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return new SignOutEffect.Error(th);
    }
}
