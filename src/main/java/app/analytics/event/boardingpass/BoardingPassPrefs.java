/*
 * Persists three boolean flags for the boarding pass handler in one private SharedPreferences
 * file. Each flag has a PrefDelegate bound to its key with default false. The getters and setters
 * pass the matching KProperty from properties: index 0 is shown, 1 is logged and 2 is migrated.
 * Writes commit synchronously, so a flag set by one event is stored before the call returns.
 */
package app.analytics.event.boardingpass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.event.boardingpass.store.BoardingPassStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BoardingPassPrefs implements BoardingPassStore {
    /**
     * The property references are used only as non-null arguments; each delegate reads and writes
     * by its key alone.
     */
    public static final KProperty<?>[] properties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(BoardingPassPrefs.class, "wasBoardingShown", "getWasBoardingShown()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(BoardingPassPrefs.class, "wereEventsLogged", "getWereEventsLogged()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(BoardingPassPrefs.class, "wasDataMigrated", "getWasDataMigrated()Z", 0))
    };

    public final SharedPreferences preferences;
    public final PrefDelegate boardingShownPref;
    public final PrefDelegate eventsLoggedPref;
    public final PrefDelegate dataMigratedPref;


    /**
     * Stores the boarding pass flags in private shared preferences.
     */
    public BoardingPassPrefs(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        // MODE_PRIVATE keeps the file to this app, and all three keys live in this one file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.dradario.analytics.common.event.boardingpass",
            Context.MODE_PRIVATE);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");

        this.preferences = sharedPreferences;
        // Unset keys read as false, so a fresh install starts with no boarding shown, nothing
        // logged and no migration done.
        boardingShownPref = new PrefDelegate(preferences, "KEY_WAS_BOARDING_SHOWN", false);
        eventsLoggedPref = new PrefDelegate(preferences, "KEY_WERE_EVENTS_LOGGED", false);
        dataMigratedPref = new PrefDelegate(preferences, "KEY_WAS_DATA_MIGRATED", false);
    }

    @Override
    public void setWereEventsLogged(boolean value) {
        eventsLoggedPref.setValue(properties[1], value);
    }

    @Override
    public boolean getWereEventsLogged() {
        return eventsLoggedPref.getValue(properties[1]);
    }

    @Override
    public boolean getWasBoardingShown() {
        return boardingShownPref.getValue(properties[0]);
    }

    public boolean getWasDataMigrated() {
        return dataMigratedPref.getValue(properties[2]);
    }

    public void setWasBoardingShown(boolean value) {
        boardingShownPref.setValue(properties[0], value);
    }

    public void setWasDataMigrated(boolean value) {
        dataMigratedPref.setValue(properties[2], value);
    }

    public static final class PrefDelegate {
        public final SharedPreferences preferences;
        public final String key;
        public final boolean defaultValue;

        public final boolean getValue(KProperty<?> property) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
            // Returns the boolean stored under key, or defaultValue when the key is absent.
            return this.preferences.getBoolean(this.key, this.defaultValue);
        }

        @SuppressLint({"ApplySharedPref"})
        public final void setValue(KProperty<?> property, boolean value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
            // Unlike apply, commit writes before returning, so wereEventsLogged is stored before
            // the next event arrives; the lint suppression covers this choice.
            this.preferences.edit().putBoolean(this.key, value).commit();
        }

        public PrefDelegate(SharedPreferences preferences, String key, boolean defaultValue) {
            super();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "preferences");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
