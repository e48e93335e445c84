/*
 * Maps a feature-enabled flag to a Single that decides whether to show the welcome login gate.
 * When disabled, it emits false at once. When enabled, it reads the login state and passes it to
 * LoggedInSyncMapper, which yields false for a logged-in user and otherwise the negation of the
 * shown-welcome repository's first value.
 */
package app.sync.gate;

import app.auth.session.IsLoggedIn;
import app.auth.session.LoginManagerWrapper;

import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class EnabledSyncMapper implements Function {
    public final WelcomeLoginFeatureImpl.EffectsProcessor processor;

    public EnabledSyncMapper(WelcomeLoginFeatureImpl.EffectsProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object obj) {
        WelcomeLoginFeatureImpl.EffectsProcessor processor = this.processor;
        Boolean enabled = (Boolean) obj;
        Single single;
        // Unboxing throws NullPointerException if the flag is null.
        if (enabled) {
            LoginManagerWrapper loginManagerWrapper = processor.loginManagerWrapper;
            IsLoggedIn isLoggedIn = new IsLoggedIn(loginManagerWrapper);
            // subscribeOn(io) makes the IsLoggedIn callable run on an IO thread instead of the
            // subscribing thread.
            Single loggedIn = new io.reactivex.internal.operators.single.SingleFromCallable<>(isLoggedIn).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            single = loggedIn.flatMap(new LoggedInSyncMapper(processor));
        } else {
            single = Single.just(Boolean.FALSE);
        }
        return single;
    }
}
