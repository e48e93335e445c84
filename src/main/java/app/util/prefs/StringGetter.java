/*
 * Kotlin function reference to SharedPreferences.getString, passed by StringPreference as its
 * getter. invoke passes the key and String default straight through and returns what getString
 * yields, which is that default only when the key is missing.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class StringGetter extends FunctionReferenceImpl implements Function3 {
    public static final StringGetter INSTANCE = new StringGetter();

    public StringGetter() {
        super(3, SharedPreferences.class, "getString", "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SharedPreferences p1 = (SharedPreferences) o;
        String key = (String) o1;
        String defaultValue = (String) o2;
        k.g(p1, "p1");
        return p1.getString(key, defaultValue);
    }
}
