/*
 * Ignores the emitted flag's value and returns, for each flag, what r() gives on the start
 * repository's getCloseDelayInMinutes result; a null flag still throws before that lookup.
 */
package app.academy.welcome.effect;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedCloseMapper implements Function<Boolean, Object> {
    public final ShouldShowWelcomeAcademyStoreImpl.ShouldShowWelcomeAcademyActor actor;

    public DelayedCloseMapper(ShouldShowWelcomeAcademyStoreImpl.ShouldShowWelcomeAcademyActor shouldShowWelcomeAcademyActor) {
        this.actor = shouldShowWelcomeAcademyActor;
    }

    @Override
    public Object apply(Boolean bool) {
        ShouldShowWelcomeAcademyStoreImpl.ShouldShowWelcomeAcademyActor shouldShowWelcomeAcademyActor = this.actor;
        Intrinsics.checkNotNullParameter(shouldShowWelcomeAcademyActor, "this$0");
        Intrinsics.checkNotNullParameter(bool, "it");
        return shouldShowWelcomeAcademyActor.promoAcademyStartRepository.getCloseDelayInMinutes().r();
    }
}
