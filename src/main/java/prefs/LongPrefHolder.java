/*
 * Adapts a long SharedPreferences entry to the untyped PersistentValue interface through a
 * LongPreference delegate keyed by holderName. Reads invoke the delegate's getter directly with
 * preferences, key and default. Writes accept any Number and go through delegate.setValue with the
 * class's single property reference.
 */
package prefs;

import android.content.SharedPreferences;

import app.sdk.promo.persistence.PersistentValue;
import app.util.prefs.LongPreference;
import app.util.prefs.PreferenceProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import z.v.c.f0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class LongPrefHolder implements PersistentValue {
    public final LongPreference delegate;

    public LongPrefHolder(SharedPreferences preferences, String holderName, long defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        delegate = new LongPreference(preferences, holderName, defaultValue);
    }

    @Override
    public Object getValue() {
        PreferenceProperty preference = delegate;
        return (Long) preference.getter.invoke(preference.preferences, preference.key, preference.defaultValue);
    }

    @Override
    public void setValue(Object obj) {
        // Any Number is accepted: an Integer 7 becomes 7L, and a Double 2.9 becomes 2 because
        // longValue truncates toward zero. A non-Number throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        delegate.setValue(properties[0], longValue);
    }

    public static final KProperty[] properties = {f0.b(new MutablePropertyReference1Impl(LongPrefHolder.class, "value", "getValue()Ljava/lang/Long;", 0))};
}
