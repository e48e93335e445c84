/*
 * Chooses where the screen list comes from. True waits until web info is updated and then loads
 * the screens through the store, while false reuses the store's cachedBelteRa relay.
 */
package app.beltera;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ReloadScreensMapper implements Function {
    public final OnboardingFeatures features;
    public final InitialScreenStore store;

    public ReloadScreensMapper(OnboardingFeatures features, InitialScreenStore store) {
        this.features = features;
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        OnboardingFeatures onboardingFeatures = this.features;
        InitialScreenStore initialScreenStore = this.store;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            // Only the first state whose webInfoUpdated is true passes, so the load runs once; if
            // the source completes before that, firstOrError fails.
            return Observable.wrap(onboardingFeatures.getWebInfoUpdatedFeature).filter(TrueFilter.instance).firstOrError().flatMap(new BelteRaLoader(initialScreenStore)).toObservable();
        }
        return initialScreenStore.cachedBelteRa;
    }
}
