/*
 * Maps a throwable to a sign-in error effect holding it, so errors flow as ordinary values next to
 * the effects that SaveResultMapper yields.
 */
package app.files.save;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SaveErrorMapper implements Function {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return new SignInEffect.Error(th);
    }
}
