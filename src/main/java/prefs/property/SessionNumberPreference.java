/*
 * Binds an integer value in SharedPreferences to a key and a default by handing the base class two
 * shared function objects, one reading through getInt and one writing through putInt on an editor.
 * Callers invoke the getter with preferences, key and default, and the setter with an editor, key
 * and value, then apply the editor themselves.
 */
package prefs.property;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.k;

public final class SessionNumberPreference extends PreferenceProperty<Integer> {
	public SessionNumberPreference(final SharedPreferences preferences, final String key, final int defaultValue) {
		// The int default is boxed because the base class keeps it as the generic value, and the
		// getter unboxes it through Number.
		super(preferences, key, Integer.valueOf(defaultValue), PrefsIntGetter.INSTANCE, PrefsIntSetter.INSTANCE);
		k.g(preferences, "preferences");
		k.g(key, "key");
	}

	/**
	 * Reference to {@link SharedPreferences#getInt(String, int)}.
	 */
	public static final class PrefsIntGetter extends FunctionReferenceImpl implements Function3 {
		public PrefsIntGetter() {
			super(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);
		}

		@Override
		public final Object invoke(final Object p1, final Object p2, final Object p3) {
			final SharedPreferences p = (SharedPreferences) p1;
			k.g(p, "p1");
			return Integer.valueOf(p.getInt((String) p2, (int) ((Number) p3).intValue()));
		}

		public static final PrefsIntGetter INSTANCE = new PrefsIntGetter();
	}

	/**
	 * Reference to {@link SharedPreferences.Editor#putInt(String, int)}.
	 */
	public static final class PrefsIntSetter extends FunctionReferenceImpl implements Function3 {
		public PrefsIntSetter() {
			super(3, SharedPreferences.Editor.class, "putInt", "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;", 0);
		}

		@Override
		public final Object invoke(final Object p1, final Object p2, final Object p3) {
			final SharedPreferences.Editor p = (SharedPreferences.Editor) p1;
			k.g(p, "p1");
			// The editor is returned uncommitted so the caller decides when to apply it.
			return p.putInt((String) p2, (int) ((Number) p3).intValue());
		}

		public static final PrefsIntSetter INSTANCE = new PrefsIntSetter();
	}
}
