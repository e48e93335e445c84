/*
 * Marks the user as not on web. It stores false in the cached platform property, then sends false
 * through setWebAmplitudeUserPropertyRepository. It returns Unit so it can feed
 * CompletableFromCallable.
 */
package app.login.model;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.k;

public final class ResetUserPropertyCallable implements Callable {

    public final LoginFeature.LoginActor actor;

    public ResetUserPropertyCallable(LoginFeature.LoginActor loginActor) {
        this.actor = loginActor;
    }

    @Override
    public final Object call() {
        LoginFeature.LoginActor this$0 = this.actor;
        k.g(this$0, "this$0");
        this$0.cacheUserPropertyRepository.setUserPlatformProperty(false);
        this$0.setWebAmplitudeUserPropertyRepository.sendUserPlatformProperty(false);
        return Unit.INSTANCE;
    }
}
