/*
 * Wraps each Boolean result in a sign-in success effect and passes the flag through unchanged, so
 * false still yields a Success effect rather than a failure.
 */
package app.drive.signin;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultMapper implements Function {
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        return new SignInEffect.Success(bool);
    }
}
