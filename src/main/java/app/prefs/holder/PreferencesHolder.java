/*
 * Wraps a required CounterStore in a final field for callers to read.
 */
package app.prefs.holder;

import app.advt.storage.CounterStore;

import z.v.c.k;

public final class PreferencesHolder {
	public final CounterStore preferences;
	
	public PreferencesHolder(CounterStore preferences) {
		k.h(preferences, "preferences");
		this.preferences = preferences;
	}
}
