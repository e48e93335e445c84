/*
 * Kotlin function reference to SharedPreferences.getLong, passed by LongPreference as its getter.
 * invoke narrows the default Number with longValue and returns the stored long, or that default
 * when the key is missing, boxed.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class LongGetter extends FunctionReferenceImpl implements Function3 {
    public static final LongGetter INSTANCE = new LongGetter();

    public LongGetter() {
        super(3, SharedPreferences.class, "getLong", "getLong(Ljava/lang/String;J)J", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SharedPreferences p1 = (SharedPreferences) o;
        String key = (String) o1;
        long defaultValue = ((Number) o2).longValue();
        k.g(p1, "p1");
        return p1.getLong(key, defaultValue);
    }
}
