/*
 * Turns a Boolean result into OpenConsentIfNeededEffect.Closed with the same value, for use as a
 * map step. A null input fails the not-null check.
 */
package app.premium.flow;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultMapper implements Function {
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        return new OpenConsentIfNeededEffect.Closed(bool.booleanValue());
    }
}
