/*
 * Persists a Long that may be null through a NullableLongPreference keyed by holderName; both
 * reads and writes go through the delegate with the class's single property reference.
 */
package prefs;

import android.content.SharedPreferences;

import app.sdk.promo.persistence.PersistentValue;
import app.util.prefs.NullableLongPreference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import z.v.c.f0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class NullableLongPrefHolder implements PersistentValue {
    public final NullableLongPreference delegate;

    public NullableLongPrefHolder(SharedPreferences preferences, String holderName, Long defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        delegate = new NullableLongPreference(preferences, holderName, null);
    }

    @Override
    public Object getValue() {
        return (Long) delegate.getValue(properties[0]);
    }

    @Override
    public void setValue(Object obj) {
        // The cast lets null through but throws ClassCastException for an Integer or any other
        // non-Long, unlike LongPrefHolder, which accepts any Number.
        delegate.setValue(properties[0], (Long) obj);
    }

    public static final KProperty[] properties = {f0.b(new MutablePropertyReference1Impl(NullableLongPrefHolder.class, "value", "getValue()Ljava/lang/Long;", 0))};
}
