/*
 * Property delegate backed by one SharedPreferences key that tells a missing key apart from a
 * stored value. Reads check contains first: a present key goes through the getter with
 * defaultValue, and a missing one yields absentValue without calling the getter. Each write opens
 * a new editor and finishes with apply, which updates the in-memory preferences at once and writes
 * to disk in the background; a null value removes the key instead.
 */
package app.util.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import z.v.c.k;
import kotlin.reflect.KProperty;

/**
 * 支持 null 值
 */
public abstract class NullablePreferenceProperty<ValueT> {
    public final SharedPreferences preferences;

    public final String key;

    public final ValueT absentValue;

    public final ValueT defaultValue;

    public final Function3<SharedPreferences, String, ValueT, ValueT> getter;

    public final Function3<SharedPreferences.Editor, String, ValueT, SharedPreferences.Editor> setter;

    public NullablePreferenceProperty(SharedPreferences preferences,
                                      String key,
                                      ValueT absentValue,
                                      ValueT defaultValue,
                                      Function3<? super SharedPreferences, ? super String, ? super ValueT, ? extends ValueT> getNotNullValue,
                                      Function3<? super SharedPreferences.Editor, ? super String, ? super ValueT, ? extends SharedPreferences.Editor> setNotNullValue) {
        k.g(preferences, "preferences");
        k.g(key, "key");
        k.g(getNotNullValue, "getNotNullValue");
        k.g(setNotNullValue, "setNotNullValue");
        this.preferences = preferences;
        this.key = key;
        this.absentValue = absentValue;
        this.defaultValue = defaultValue;
        this.getter = (Function3<SharedPreferences, String, ValueT, ValueT>) getNotNullValue;
        this.setter = (Function3<SharedPreferences.Editor, String, ValueT, SharedPreferences.Editor>) setNotNullValue;

    }

    public final ValueT getValue(KProperty property) {
        k.g(property, "property");
        // Example with NullableLongPreference(prefs, "count", -1L): no "count" entry gives -1,
        // while a stored 5 gives 5 and the 0L default passed to getLong is not used.
        return this.preferences.contains(this.key) ? this.getter.invoke(this.preferences, this.key, this.defaultValue) : this.absentValue;
    }

    public final void setValue(KProperty property, ValueT value) {
        k.g(property, "property");
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            // The setter only ever gets non-null values here, so NullableLongSetter's longValue
            // call never receives null.
            setter.invoke(this.preferences.edit(), this.key, value).apply();
        }
    }
}
