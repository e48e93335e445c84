/*
 * Zips the should-show flag and the close delay into one Complete effect, passing both values
 * unchanged; one shared instance is used, and a null in either argument throws.
 */
package app.academy.welcome.effect;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDelayCombiner implements BiFunction<Boolean, Long, ShouldShowWelcomeAcademyEffect.Complete> {
    public static final ShowDelayCombiner INSTANCE = new ShowDelayCombiner();

    @Override
    public final ShouldShowWelcomeAcademyEffect.Complete apply(Boolean bool, Long l) {
        Intrinsics.checkNotNullParameter(bool, "shouldShow");
        Intrinsics.checkNotNullParameter(l, "closeDelay");
        return new ShouldShowWelcomeAcademyEffect.Complete(bool, l);
    }
}
