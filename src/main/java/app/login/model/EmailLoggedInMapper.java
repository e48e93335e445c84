package app.login.model;

import x.a.d0.m;
import x.a.e0.e.e.j0;

import z.v.c.k;

public final class EmailLoggedInMapper implements m {

    public static final EmailLoggedInMapper INSTANCE = new EmailLoggedInMapper();

    @Override
    public final Object apply(Object obj) {
        String email = (String) obj;
        k.g(email, "email");
        LoginEffect.IsLogged isLogged = new LoginEffect.IsLogged(email);
        // Unlike EmailEffectMapper, the IsLogged effect is wrapped in j0 rather than returned
        // directly.
        return new j0<>(isLogged);
    }
}
