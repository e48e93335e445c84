/*
 * Lets a Boolean through a stream only when it is true, dropping false values; a null value throws
 * instead of being filtered out.
 */
package app.academy.welcome.effect;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledFilter implements Predicate<Boolean> {
    public static final EnabledFilter INSTANCE = new EnabledFilter();

    @Override
    public final boolean test(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "it");
        return bool.booleanValue();
    }
}
