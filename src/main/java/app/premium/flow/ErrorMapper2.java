/*
 * Wraps a Throwable in OpenConsentIfNeededEffect.Error, turning a failure into an effect value
 * that downstream can handle like any other item.
 */
package app.premium.flow;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper2 implements Function {
    public static final ErrorMapper2 INSTANCE = new ErrorMapper2();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        return new OpenConsentIfNeededEffect.Error(throwable);
    }
}
