package app.sync.gate;

import io.reactivex.functions.Function;
import io.reactivex.Single;

/**
 * Result is a single Boolean where true means the gate should show; the stored shown flag is
 * inverted.
 */
public final class LoggedInSyncMapper implements Function {
    public final WelcomeLoginFeatureImpl.EffectsProcessor processor;

    public LoggedInSyncMapper(WelcomeLoginFeatureImpl.EffectsProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object obj) {
        WelcomeLoginFeatureImpl.EffectsProcessor processor = this.processor;
        Boolean isLoggedIn = (Boolean) obj;
        // Logged-in users never see the gate; otherwise show it only if it was not shown yet.
        return isLoggedIn.booleanValue() ? Single.just(Boolean.FALSE)
                : processor.shownWelcomeLoginRepository.isLoggedIn().firstOrError().map(BooleanInverter.INSTANCE);
    }
}
