/*
 * Maps an e-mail string to a one-item Observable that emits LoginEffect.IsLogged for that e-mail.
 * LoginStateMapper's flat-map uses it because it needs an Observable, not a plain value.
 */
package app.login.model;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import z.v.c.k;

public final class EmailLoggedInMapper implements Function {

    public static final EmailLoggedInMapper INSTANCE = new EmailLoggedInMapper();

    @Override
    public final Object apply(Object obj) {
        String email = (String) obj;
        k.g(email, "email");
        LoginEffect.IsLogged isLogged = new LoginEffect.IsLogged(email);
        return new ObservableJust<>(isLogged);
    }
}
