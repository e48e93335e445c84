package app.login.model;

import s.a.auth.model.WebCustomerData;

import x.a.d0.m;

import z.v.c.k;

public final class AuthSuccessMapper implements m {

    public static final AuthSuccessMapper INSTANCE = new AuthSuccessMapper();

    @Override
    public final Object apply(Object obj) {
        k.g((WebCustomerData) obj, "it");
        // Any successful customer data maps to true; its fields are never read.
        return Boolean.TRUE;
    }
}
