/*
 * Creates PersistentValue holders over one SharedPreferences instance, each keyed by the given
 * holder name. Int and long holders are created with a default of 0, while nullable-long and
 * string holders are created with a null default. Each call returns a new holder object.
 */
package prefs;

import android.content.SharedPreferences;

import app.sdk.promo.persistence.PersistentValue;
import app.sdk.promo.persistence.PrefsFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHolderFactory extends PrefsFactory {
    public final SharedPreferences preferences;

    public PrefsHolderFactory(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public PersistentValue<Integer> createIntHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "holderName");
        // Default 0 is passed to the holder for reads of this key.
        return new IntPrefHolder(preferences, str, 0);
    }

    @Override
    public PersistentValue<Long> createLongHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "holderName");
        return new LongPrefHolder(preferences, str, 0L);
    }

    /**
     * Same key handling as createLongHolder, but created with a null default instead of 0.
     */
    public PersistentValue<Long> createNullableLongHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "holderName");
        return new NullableLongPrefHolder(preferences, str, null);
    }

    public PersistentValue<String> createStringHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "holderName");
        return new StringPrefHolder(preferences, str, null);
    }
}
