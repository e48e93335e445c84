package app.dropbox.auth;

import x.a.d0.m;

import z.v.c.Intrinsics;

public final class NonEmptyStringPredicate implements m {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    @Override // x.a.d0.m
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.g(str, "it");
        // True only for strings with at least one character; "" yields false.
        return str.length() > 0;
    }
}
