/*
 * Ignores its input and returns the result of calling s() on the controller event repository's
 * isInitial(), which is read anew for each item.
 */
package app.beltera;

import io.reactivex.functions.Function;

public final class StateObservableMapper implements Function {
    public final OnboardingFeatures features;

    public StateObservableMapper(OnboardingFeatures features) {
        this.features = features;
    }

    @Override
    public final Object apply(Object obj) {
        OnboardingFeatures onboardingFeatures = this.features;
        return onboardingFeatures.controllerEventRepository.isInitial().s();
    }
}
