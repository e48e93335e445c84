/*
 * Puts off asking the owning LoginActor's remote repository for a login URL until call() runs, so
 * no request is made when the object is built. The result is returned unchanged.
 */
package app.tidal.login2;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class LoginTokenCallable implements Callable {
    public final LoginFeatureImpl.LoginActor owner;

    public LoginTokenCallable(LoginFeatureImpl.LoginActor loginActor) {
        this.owner = loginActor;
    }

    @Override
    public final Object call() {
        LoginFeatureImpl.LoginActor loginActor = this.owner;
        k.g(loginActor, "this$0");
        return loginActor.tidalRemoteRepository.createLoginUrl();
    }
}
