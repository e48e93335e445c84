/*
 * Used where a Throwable must be replaced: it ignores the error it receives and returns the result
 * of the actor's cacheUserPropertyRepository.getUserPlatformProperty().
 */
package app.login.model;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ClearUserPropertyMapper implements Function {

    public final LoginFeature.LoginActor actor;

    public ClearUserPropertyMapper(LoginFeature.LoginActor loginActor) {
        this.actor = loginActor;
    }

    @Override
    public final Object apply(Object obj) {
        LoginFeature.LoginActor this$0 = this.actor;
        Throwable it = (Throwable) obj;
        k.g(this$0, "this$0");
        k.g(it, "it");
        return this$0.cacheUserPropertyRepository.getUserPlatformProperty();
    }
}
