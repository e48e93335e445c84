/*
 * Binds one int preference key to PreferenceProperty, reading through getInt and writing through
 * putInt.
 */
package app.util.prefs;

import android.content.SharedPreferences;

public final class IntPreference extends PreferenceProperty<Integer> {

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        super(preferences, key, defaultValue, IntGetter.INSTANCE, IntSetter.INSTANCE);
    }
}
