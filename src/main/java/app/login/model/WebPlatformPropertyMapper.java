/*
 * Given an isWeb flag, writes it to the cached platform property, then sends it through
 * setWebAmplitudeUserPropertyRepository and returns Unit. These are the same two calls
 * ResetUserPropertyCallable makes, but with the received value instead of a fixed false.
 */
package app.login.model;

import io.reactivex.functions.Function;

import kotlin.Unit;
import z.v.c.k;

public final class WebPlatformPropertyMapper implements Function {

    public final LoginFeature.LoginActor actor;

    public WebPlatformPropertyMapper(LoginFeature.LoginActor loginActor) {
        this.actor = loginActor;
    }

    @Override
    public final Object apply(Object obj) {
        LoginFeature.LoginActor this$0 = this.actor;
        Boolean isWeb = (Boolean) obj;
        k.g(this$0, "this$0");
        k.g(isWeb, "isWeb");
        this$0.cacheUserPropertyRepository.setUserPlatformProperty(isWeb.booleanValue());
        this$0.setWebAmplitudeUserPropertyRepository.sendUserPlatformProperty(isWeb.booleanValue());
        return Unit.INSTANCE;
    }
}
