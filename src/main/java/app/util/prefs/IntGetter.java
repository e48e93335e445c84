/*
 * Kotlin function reference to SharedPreferences.getInt, passed by IntPreference as its getter.
 * invoke takes the preferences, the key and a default Number, narrows the default with intValue,
 * and returns the stored or default int boxed.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class IntGetter extends FunctionReferenceImpl implements Function3 {

    public static final IntGetter INSTANCE = new IntGetter();

    public IntGetter() {
        super(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SharedPreferences p1 = (SharedPreferences) o;
        String key = (String) o1;
        int defaultValue = ((Number) o2).intValue();
        k.g(p1, "p1");
        return p1.getInt(key, defaultValue);
    }
}
