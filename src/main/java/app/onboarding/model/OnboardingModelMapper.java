/*
 * Wraps each OnboardingModel in a ShouldShowOnboardingEffect.Success; one shared stateless
 * INSTANCE serves all callers, and input that is not an OnboardingModel fails the cast.
 */
package app.onboarding.model;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class OnboardingModelMapper implements Function {
    public static final OnboardingModelMapper INSTANCE = new OnboardingModelMapper();

    @Override
    public final Object apply(Object value) {
        OnboardingModel onboardingModel = (OnboardingModel) value;
        Intrinsics.g(onboardingModel, "onboardingModel");
        return new ShouldShowOnboardingEffect.Success(onboardingModel);
    }
}
