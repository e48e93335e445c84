/*
 * Kotlin function reference to SharedPreferences.getLong, used by NullableLongPreference.
 * NullablePreferenceProperty calls it only after contains(key) is true, so its 0L default argument
 * is not what a missing key reads as; absentValue is.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class NullableLongGetter extends FunctionReferenceImpl implements Function3 {
    public static final NullableLongGetter INSTANCE = new NullableLongGetter();

    public NullableLongGetter() {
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
