/*
 * One-argument Kotlin function taking a country string; it returns k.c of that string and the
 * country code of Locale.TRADITIONAL_CHINESE, boxed as Object, and NotTaiwanPredicate returns the
 * negation.
 */
package app.util;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import z.v.c.k;
import kotlin.jvm.internal.Lambda;

public final class TaiwanPredicate extends Lambda implements Function1 {
    public static final TaiwanPredicate INSTANCE = new TaiwanPredicate();

    public TaiwanPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String country = (String) o;
        k.g(country, "country");
        Locale locale = Locale.TRADITIONAL_CHINESE;
        k.f(locale, "Locale.TRADITIONAL_CHINESE");
        return k.c(country, locale.getCountry());
    }
}
