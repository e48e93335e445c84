/*
 * Property delegate for one SharedPreferences key, parameterised by a getter and setter pair such
 * as IntGetter and IntSetter that keep the key's value type. setValue opens a new editor, stores
 * the value through the setter and calls apply, so the in-memory preferences change at once and
 * the disk write happens in the background.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import z.v.c.k;
import kotlin.reflect.KProperty;

public abstract class PreferenceProperty<ValueT> {
    public final SharedPreferences preferences;
    public final String key;
    public final ValueT defaultValue;
    /**
     * q，有三个泛型参数，SharedPreferences, String, ValueT -> ValueT
     * 实现类需要重写 invoke(),
     *
     * @see IntGetter
     */
    public final Function3<SharedPreferences, String, ValueT, ValueT> getter;
    /**
     * q，有三个泛型参数，SharedPreferences.Editor, String, ValueT -> SharedPreferences.Editor
     * 实现类需要重写 invoke(),
     *
     * @see IntSetter
     */
    public final Function3<SharedPreferences.Editor, String, ValueT, SharedPreferences.Editor> setter;

    public PreferenceProperty(SharedPreferences preferences,
                              String key,
                              ValueT defaultValue,
                              Function3<? super SharedPreferences, ? super String, ? super ValueT, ? extends ValueT> getValue,
                              Function3<? super SharedPreferences.Editor, ? super String, ? super ValueT, ? extends SharedPreferences.Editor> setValue) {
        k.g(preferences, "preferences");
        k.g(key, "key");
        k.g(getValue, "getValue");
        k.g(setValue, "setValue");

        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.getter = (Function3<SharedPreferences, String, ValueT, ValueT>) getValue;
        this.setter = (Function3<SharedPreferences.Editor, String, ValueT, SharedPreferences.Editor>) setValue;
    }

    public final void setValue(KProperty property, ValueT newValue) {
        k.g(property, "property");
        // Each call creates its own editor, so consecutive setValue calls are separate apply
        // operations rather than one batch.
        this.setter.invoke(this.preferences.edit(), this.key, newValue).apply();
    }
}
