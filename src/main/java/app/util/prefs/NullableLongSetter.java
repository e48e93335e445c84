/*
 * Kotlin function reference to SharedPreferences.Editor.putLong, used by NullableLongPreference.
 * NullablePreferenceProperty removes the key for null instead of calling it, so longValue here
 * only ever receives a non-null Number; the editor is returned for the caller to apply.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class NullableLongSetter extends FunctionReferenceImpl implements Function3 {

    public static final NullableLongSetter INSTANCE = new NullableLongSetter();

    public NullableLongSetter() {
        super(3, SharedPreferences.Editor.class, "putLong", "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SharedPreferences.Editor p1 = (SharedPreferences.Editor) o;
        String key = (String) o1;
        long value = ((Number) o2).longValue();
        k.g(p1, "p1");
        return p1.putLong(key, value);
    }
}
