/*
 * Maps a string to true when it has at least one character, so "" gives false and "a" gives true;
 * one shared instance is used.
 */
package app.dropbox.auth;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class NonEmptyStringPredicate implements Function<String, Boolean> {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    @Override // io.reactivex.functions.Function
    public Boolean apply(String obj) {
        String str = (String) obj;
        Intrinsics.g(str, "it");
        return str.length() > 0;
    }
}
