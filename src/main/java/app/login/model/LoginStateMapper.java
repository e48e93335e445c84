package app.login.model;

import app.base.web.login.EmailOnSubscribe;
import app.base.web.login.LoginManagerWrapper;

import java.util.Objects;

import x.a.d0.m;
import x.a.e0.e.e.j0;
import x.a.q;

import z.v.c.k;

/**
 * Turns the logged-in flag into the effects to emit; both branches update the platform property
 * before emitting.
 */
public final class LoginStateMapper implements m {

    public final LoginFeature.LoginActor actor;

    public LoginStateMapper(LoginFeature.LoginActor loginActor) {
        this.actor = loginActor;
    }

    @Override
    public final Object apply(Object obj) {
        LoginFeature.LoginActor this$0 = this.actor;
        Boolean it = (Boolean) obj;
        k.g(this$0, "this$0");
        k.g(it, "it");
        q effects;
        if (it) {
            // logged in: store the platform property, then emit the saved e-mail
            x.a.b propertyUpdate = this$0.syncUserPlatformProperty();
            LoginManagerWrapper loginManagerWrapper = this$0.loginManagerWrapper;
            // A null loginManagerWrapper throws NullPointerException here, before any stream is
            // built.
            Objects.requireNonNull(loginManagerWrapper);
            EmailOnSubscribe emailSource = new EmailOnSubscribe<>(loginManagerWrapper);
            x.a.l email = new x.a.e0.e.c.c<>(emailSource).n(x.a.h0.a_2.c);
            k.f(email, "Maybe\n            .creat\u2026scribeOn(Schedulers.io())");
            x.a.l emailOrEmpty = email.d("");
            x.a.e0.e.c.d emailAfterUpdate = new x.a.e0.e.c.d<>(emailOrEmpty, propertyUpdate);
            EmailLoggedInMapper toIsLogged = EmailLoggedInMapper.INSTANCE;
            effects = new x.a.e0.e.d.b<>(emailAfterUpdate, toIsLogged);
            k.f(effects,
                    "{\n                                setUserPropertyForLoggedUser()\n                                    .andThen(loginManagerWrapper.getEmail().defaultIfEmpty(\"\"))\n                                    .flatMapObservable { email ->\n                                        Observable.just(LoginEffect.IsLogged(email))\n                                    }\n                            }");
        } else {
            // logged out: reset the platform property, then emit LoggedOut
            ResetUserPropertyCallable resetCallable = new ResetUserPropertyCallable(this$0);
            // Nothing is reset while this method runs; ResetUserPropertyCallable is only wrapped
            // here.
            x.a.b reset = new x.a.e0.e.a.e(resetCallable);
            k.f(reset,
                    "fromCallable {\n                cacheUserPropertyRepository.setUserPlatformProperty(isWeb = false)\n                setWebAmplitudeUserPropertyRepository.sendUserPlatformProperty(isWeb = false)\n            }");
            LoginEffect.LoggedOut loggedOut = LoginEffect.LoggedOut.INSTANCE;
            effects = reset.e(new j0<>(loggedOut));
            k.f(effects,
                    "{\n                                clearUserProperty()\n                                    .andThen(Observable.just(LoginEffect.LoggedOut))\n                            }");
        }
        return effects;
    }
}
