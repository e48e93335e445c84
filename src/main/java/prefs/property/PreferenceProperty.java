package prefs.property;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import z.v.c.k;

/**
 * Holds what is needed for read/write access to a single value in [SharedPreferences].
 *
 * @param preferences - local storage where value is going to be stored.
 * @param key - a unique identifier of the value in [SharedPreferences].
 * @param defaultValue - fallback value, if there's nothing stored by the key.
 * @param getValue - function that's getting a value from [SharedPreferences].
 * @param setValue - function that is to store a value in [SharedPreferences].
 */
public abstract class PreferenceProperty<ValueT> {
	public final ValueT defaultValue;
	public final String key;
	/**
	 * The getter reads from these preferences directly; writes go through an editor obtained from
	 * them.
	 */
	public final SharedPreferences preferences;
	public final Function3<SharedPreferences, String, ValueT, ValueT> getter;
	public final Function3<SharedPreferences.Editor, String, ValueT, SharedPreferences.Editor> setter;

	public PreferenceProperty(final SharedPreferences preferences, final String key, final ValueT defaultValue,
							  final Function3<? super SharedPreferences, ? super String, ? super ValueT, ? extends ValueT> getValue,
							  final Function3<? super SharedPreferences.Editor, ? super String, ? super ValueT, ? extends SharedPreferences.Editor> setValue) {
		k.g(preferences, "preferences");
		k.g(key, "key");
		k.g(getValue, "getValue");
		k.g(setValue, "setValue");

		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
		// The wildcard types are narrowed to exact ones. Both functions must accept and return
		// ValueT.
		this.getter = (Function3<SharedPreferences, String, ValueT, ValueT>) getValue;
		// The setter only stages the value, so callers must apply or commit the returned editor.
		this.setter = (Function3<SharedPreferences.Editor, String, ValueT, SharedPreferences.Editor>) setValue;
	}
}
