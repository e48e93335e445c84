/*
 * Keeps a session counter in a private SharedPreferences file and exposes it for reading and
 * incrementing. The constructor picks the counter's default from the migration strategy, then
 * wraps the key in a SessionNumberPreference. Reads call its getter with that default. Increments
 * read, add one, write through its setter and read again. Because the default is only a fallback
 * for a missing key, the migrated value counts only until the first increment stores a real one.
 */
package session.number;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import prefs.property.PreferenceProperty;
import prefs.property.SessionNumberPreference;
import session.migration.SessionNumberMigrationStrategy;
import session.provider.SessionNumberProvider;

import z.v.c.f0;
import z.v.c.k;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Handles session number using Android [SharedPreferences].
 */
public final class PrefsSessionNumberHandler implements SessionNumberHandler, SessionNumberProvider {

	/**
	 * The property reference is only passed to checks in the read and increment methods; the
	 * stored key comes from sessionNumberStore instead.
	 */
	public static final KProperty[] delegatedProperties = new KProperty[]{
		f0.b(new MutablePropertyReference1Impl(PrefsSessionNumberHandler.class, "prefsSessionNumber", "getPrefsSessionNumber()I", 0)),
	};

	public final Application application;
	public final SharedPreferences preferences;
	public final SessionNumberPreference sessionNumberStore;

	/**
	 * @param application Application which context will be used to store the session number.
	 * @param sessionNumberMigrationStrategy Method of migration of the session number from the legacy app version to the current one.
	 */
	public PrefsSessionNumberHandler(final Application application, final SessionNumberMigrationStrategy sessionNumberMigrationStrategy) {
		k.g(application, "application");
		k.g(sessionNumberMigrationStrategy, "sessionNumberMigrationStrategy");
		this.application = application;

		preferences = this.application.getSharedPreferences("com.dradario.session.prefs", Context.MODE_PRIVATE);

		int initialValue = 0;

		// NoMigration and PromoPrefsMigration are matched with equals against their singletons,
		// CustomMigration by type, and any other subclass throws. For example, a legacy counter of
		// 7 becomes the default, so the first increment writes 8.
		if (sessionNumberMigrationStrategy.equals(SessionNumberMigrationStrategy.NoMigration.INSTANCE)) {
			// Keep 0 (initial session number) as initial value
		} else if (sessionNumberMigrationStrategy.equals(SessionNumberMigrationStrategy.PromoPrefsMigration.INSTANCE)) {
			initialValue = application.getSharedPreferences("PROMO_PREFS", Context.MODE_PRIVATE).getInt("event_counter_onSession", 0);
		} else if (sessionNumberMigrationStrategy instanceof SessionNumberMigrationStrategy.CustomMigration) {
			// No value is read for a custom strategy
			final SessionNumberMigrationStrategy.CustomMigration customStrategy = (SessionNumberMigrationStrategy.CustomMigration) sessionNumberMigrationStrategy;
		} else {
			throw new NoWhenBranchMatchedException();
		}

		sessionNumberStore = new SessionNumberPreference(preferences, "KEY_SESSION_NUMBER", initialValue);
	}

	@Override
	public int getSessionNumber() {
		return readSessionNumber();
	}

	@Override
	public int incrementSessionNumber() {
		int newSessionNumber = readSessionNumber();
		newSessionNumber += 1;
		final PreferenceProperty store = sessionNumberStore;
		final KProperty property = delegatedProperties[0];
		final Integer value = newSessionNumber;
		Objects.requireNonNull(store);
		k.g(property, "property");
		final kotlin.jvm.functions.Function3 setter = store.setter;
		final SharedPreferences.Editor editor = store.preferences.edit();
		k.f(editor, "preferences.edit()");
		((SharedPreferences.Editor) setter.invoke(editor, store.key, value)).apply();
		// Reading back right after apply already sees the new value, because apply updates the
		// in-memory preferences at once while writing to disk later.
		return readSessionNumber();
	}

	public final int readSessionNumber() {
		final PreferenceProperty store = sessionNumberStore;
		final KProperty property = delegatedProperties[0];
		Objects.requireNonNull(store);
		k.g(property, "property");
		return ((Number) store.getter.invoke(store.preferences, store.key, store.defaultValue)).intValue();
	}
}
