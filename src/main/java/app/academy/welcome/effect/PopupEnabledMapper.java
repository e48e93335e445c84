/*
 * Decides whether the welcome academy popup may be shown: true only when the incoming flag is true
 * and the popup repository reports it is not active. For example, true with an active popup gives
 * false, and a false flag short-circuits so isActive is never called.
 */
package app.academy.welcome.effect;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PopupEnabledMapper implements Function<Boolean, Boolean> {
    public final ShouldShowWelcomeAcademyFeatureImpl.ShouldShowWelcomeAcademyActor actor;

    public PopupEnabledMapper(ShouldShowWelcomeAcademyFeatureImpl.ShouldShowWelcomeAcademyActor shouldShowWelcomeAcademyActor) {
        this.actor = shouldShowWelcomeAcademyActor;
    }

    @Override
    public Boolean apply(Boolean bool) {
        ShouldShowWelcomeAcademyFeatureImpl.ShouldShowWelcomeAcademyActor shouldShowWelcomeAcademyActor = this.actor;
        Intrinsics.checkNotNullParameter(shouldShowWelcomeAcademyActor, "this$0");
        Intrinsics.checkNotNullParameter(bool, "isPopupEnabled");
        return bool.booleanValue() && !shouldShowWelcomeAcademyActor.welcomeAcademyPopupRepository.isActive();
    }
}
