/*
 * Maps a successful auth result of type WebCustomerData to Boolean.TRUE and does not use the
 * customer data itself.
 */
package app.login.model;

import s.a.auth.model.WebCustomerData;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class AuthSuccessMapper implements Function {

    public static final AuthSuccessMapper INSTANCE = new AuthSuccessMapper();

    @Override
    public final Object apply(Object obj) {
        k.g((WebCustomerData) obj, "it");
        return Boolean.TRUE;
    }
}
