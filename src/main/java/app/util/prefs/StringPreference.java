/*
 * String preference whose missing key reads as absentValue and whose null write removes the key.
 */
package app.util.prefs;

import android.content.SharedPreferences;

public final class StringPreference extends NullablePreferenceProperty<String> {

    public StringPreference(SharedPreferences preferences, String key, String absentValue) {
        super(preferences, key, absentValue, "", StringGetter.INSTANCE, StringSetter.INSTANCE);
    }
}
