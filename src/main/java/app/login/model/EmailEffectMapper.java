/*
 * Wraps an e-mail string in a LoginEffect.IsLogged effect. It keeps no state, so the single
 * INSTANCE is shared.
 */
package app.login.model;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class EmailEffectMapper implements Function {

    public static final EmailEffectMapper INSTANCE = new EmailEffectMapper();

    @Override
    public final Object apply(Object obj) {
        String it = (String) obj;
        k.g(it, "it");
        return new LoginEffect.IsLogged(it);
    }
}
