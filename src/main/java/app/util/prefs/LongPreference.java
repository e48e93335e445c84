/*
 * Binds one long preference key to PreferenceProperty, reading through getLong and writing through
 * putLong.
 */
package app.util.prefs;

import android.content.SharedPreferences;

public final class LongPreference extends PreferenceProperty<Long> {

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        super(preferences, key, defaultValue, LongGetter.INSTANCE, LongSetter.INSTANCE);
    }
}
