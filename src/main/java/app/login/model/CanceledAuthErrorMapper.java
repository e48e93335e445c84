/*
 * Turns an auth failure into a login effect. A cancelled Google or Facebook sign-in becomes
 * LoginEffect.Cancel. Any other Throwable becomes LoginEffect.Error, built from the actor's
 * errorMapper.
 */
package app.login.model;

import com.dradario.web2web.base.AuthException;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class CanceledAuthErrorMapper implements Function {

    public final LoginFeature.LoginActor actor;

    public CanceledAuthErrorMapper(LoginFeature.LoginActor loginActor) {
        this.actor = loginActor;
    }

    @Override
    public final Object apply(Object obj) {
        LoginFeature.LoginActor this$0 = this.actor;
        Throwable it = (Throwable) obj;
        k.g(this$0, "this$0");
        k.g(it, "it");
        // These are tested with instanceof, so subclasses of either cancel exception also map to
        // Cancel rather than Error.
        if ((it instanceof AuthException.GoogleAuthCanceledException) || (it instanceof AuthException.FacebookAuthCanceledException)) {
            return LoginEffect.Cancel.INSTANCE;
        }
        return new LoginEffect.Error(this$0.errorMapper.map(it));
    }
}
