/*
 * Wraps the should-show Boolean in a ShouldShowSpecialOfferEffect.Success with the same value. A
 * null input fails the not-null check.
 */
package app.cache.status;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStatusMapper implements Function {
    public static final ShowStatusMapper INSTANCE = new ShowStatusMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "shouldShow");
        return new ShouldShowSpecialOfferEffect.Success(bool.booleanValue());
    }
}
