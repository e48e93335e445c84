/*
 * A missing key reads as absentValue, possibly null; writing null removes the key; 0L is the
 * getter default.
 */
package app.util.prefs;

import android.content.SharedPreferences;

public final class NullableLongPreference extends NullablePreferenceProperty<Long> {

    public NullableLongPreference(SharedPreferences preferences, String key, Long absentValue) {
        super(preferences, key, absentValue, 0L, NullableLongGetter.INSTANCE, NullableLongSetter.INSTANCE);
    }
}
