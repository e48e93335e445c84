/*
 * Maps the logged-in flag to an Observable of login effects and orders each side effect before its
 * emission. When the flag is true, the platform property is synced first, then the stored e-mail
 * is read on the io scheduler and emitted as LoginEffect.IsLogged. When it is false,
 * ResetUserPropertyCallable sets the platform property to not-web, then LoginEffect.LoggedOut is
 * emitted. Each branch ends in one effect unless a step errors.
 */
package app.login.model;

import app.auth.session.GetEmail;
import app.auth.session.LoginManagerWrapper;

import java.util.Objects;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.Observable;

import z.v.c.k;

public final class LoginStateMapper implements Function {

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
        Observable effects;
        if (it) {
            // logged in: store the platform property, then emit the saved e-mail
            io.reactivex.Completable propertyUpdate = this$0.syncUserPlatformProperty();
            LoginManagerWrapper loginManagerWrapper = this$0.loginManagerWrapper;
            Objects.requireNonNull(loginManagerWrapper);
            GetEmail emailSource = new GetEmail(loginManagerWrapper);
            // GetEmail reads the e-mail from loginManagerWrapper only when the Maybe is
            // subscribed. subscribeOn moves that read onto the io scheduler.
            io.reactivex.Maybe email = new io.reactivex.internal.operators.maybe.MaybeCreate<>(emailSource).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            k.f(email, "Maybe\n            .creat\u2026scribeOn(Schedulers.io())");
            // With no stored e-mail, the Maybe would complete empty and no effect would be
            // emitted. Defaulting to "" still yields IsLogged("").
            io.reactivex.Maybe emailOrEmpty = email.defaultIfEmpty("");
            // The e-mail Maybe is subscribed only after propertyUpdate completes, so the property
            // is stored before IsLogged is emitted. An error from propertyUpdate skips the e-mail
            // read.
            io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable emailAfterUpdate = new io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable<>(emailOrEmpty, propertyUpdate);
            EmailLoggedInMapper toIsLogged = EmailLoggedInMapper.INSTANCE;
            effects = new io.reactivex.internal.operators.mixed.MaybeFlatMapObservable<>(emailAfterUpdate, toIsLogged);
            k.f(effects,
                    "{\n                                setUserPropertyForLoggedUser()\n                                    .andThen(loginManagerWrapper.getEmail().defaultIfEmpty(\"\"))\n                                    .flatMapObservable { email ->\n                                        Observable.just(LoginEffect.IsLogged(email))\n                                    }\n                            }");
        } else {
            // logged out: reset the platform property, then emit LoggedOut
            ResetUserPropertyCallable resetCallable = new ResetUserPropertyCallable(this$0);
            io.reactivex.Completable reset = new io.reactivex.internal.operators.completable.CompletableFromCallable(resetCallable);
            k.f(reset,
                    "fromCallable {\n                cacheUserPropertyRepository.setUserPlatformProperty(isWeb = false)\n                setWebAmplitudeUserPropertyRepository.sendUserPlatformProperty(isWeb = false)\n            }");
            LoginEffect.LoggedOut loggedOut = LoginEffect.LoggedOut.INSTANCE;
            // andThen starts the LoggedOut Observable only after the reset completes. If the
            // callable throws, the stream ends with that error instead.
            effects = reset.andThen(new ObservableJust<>(loggedOut));
            k.f(effects,
                    "{\n                                clearUserProperty()\n                                    .andThen(Observable.just(LoginEffect.LoggedOut))\n                            }");
        }
        return effects;
    }
}
