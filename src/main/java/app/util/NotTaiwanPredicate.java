/*
 * One-argument Kotlin function over a country string that returns the boolean opposite of
 * TaiwanPredicate for the same input, since both pass the argument and
 * Locale.TRADITIONAL_CHINESE's country code to k.c.
 */
package app.util;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import z.v.c.k;
import kotlin.jvm.internal.Lambda;

public final class NotTaiwanPredicate extends Lambda implements Function1 {
    public static final NotTaiwanPredicate INSTANCE = new NotTaiwanPredicate();

    public NotTaiwanPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String country = (String) o;
        k.g(country, "country");
        Locale locale = Locale.TRADITIONAL_CHINESE;
        k.f(locale, "Locale.TRADITIONAL_CHINESE");
        return !k.c(country, locale.getCountry());
    }
}
