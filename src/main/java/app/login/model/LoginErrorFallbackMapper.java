/*
 * Maps any Throwable to LoginEffect.Error using the errorMapper of the actor given at
 * construction. Unlike CanceledAuthErrorMapper, it makes no exception for cancellation.
 */
package app.login.model;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class LoginErrorFallbackMapper implements Function {

    public final LoginFeature.LoginActor actor;

    public LoginErrorFallbackMapper(LoginFeature.LoginActor loginActor) {
        this.actor = loginActor;
    }

    @Override
    public final Object apply(Object obj) {
        LoginFeature.LoginActor this$0 = this.actor;
        Throwable it = (Throwable) obj;
        k.g(this$0, "this$0");
        k.g(it, "it");
        return new LoginEffect.Error(this$0.errorMapper.map(it));
    }
}
