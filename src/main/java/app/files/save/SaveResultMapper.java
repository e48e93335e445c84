/*
 * Picks one of two shared sign-in effects by the Boolean: true yields Success and false yields
 * Canceled. A null Boolean fails the not-null check before the choice is made.
 */
package app.files.save;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SaveResultMapper implements Function {
    public static final SaveResultMapper INSTANCE = new SaveResultMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "success");
        return bool.booleanValue() ? SignInEffect.Success.INSTANCE : SignInEffect.Canceled.INSTANCE;
    }
}
