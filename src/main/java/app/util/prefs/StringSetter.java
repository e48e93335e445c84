/*
 * Kotlin function reference to SharedPreferences.Editor.putString, passed by StringPreference as
 * its setter. invoke stores the String under the key and returns the editor for the caller to
 * apply; NullablePreferenceProperty removes the key for null, so it only sees non-null strings.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class StringSetter extends FunctionReferenceImpl implements Function3 {
    public static final StringSetter INSTANCE = new StringSetter();

    public StringSetter() {
        super(3, SharedPreferences.Editor.class, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SharedPreferences.Editor p1 = (SharedPreferences.Editor) o;
        String key = (String) o1;
        String value = (String) o2;
        k.g(p1, "p1");
        return p1.putString(key, value);
    }
}
