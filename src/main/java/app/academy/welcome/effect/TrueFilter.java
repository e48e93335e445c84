/*
 * Keeps only true values in a Boolean stream and drops false ones, just as EnabledFilter does; a
 * null value throws.
 */
package app.academy.welcome.effect;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter implements Predicate<Boolean> {
    public static final TrueFilter INSTANCE = new TrueFilter();

    @Override
    public final boolean test(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "it");
        return bool.booleanValue();
    }
}
