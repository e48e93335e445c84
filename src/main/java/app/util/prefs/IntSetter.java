/*
 * Kotlin function reference to SharedPreferences.Editor.putInt, passed by IntPreference as its
 * setter. invoke narrows the Number value with intValue, puts it under the key and returns the
 * editor for the caller to apply.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class IntSetter extends FunctionReferenceImpl implements Function3 {
    public static final IntSetter INSTANCE = new IntSetter();

    public IntSetter() {
        super(3, SharedPreferences.Editor.class, "putInt", "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SharedPreferences.Editor p1 = (SharedPreferences.Editor) o;
        String key = (String) o1;
        int value = ((Number) o2).intValue();
        k.g(p1, "p1");
        return p1.putInt(key, value);
    }
}
