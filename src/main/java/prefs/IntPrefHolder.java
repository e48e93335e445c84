/*
 * Adapts an integer SharedPreferences entry to the untyped PersistentValue interface through an
 * IntPreference delegate keyed by holderName. Reads invoke the delegate's getter directly with
 * preferences, key and default. Writes accept any Number and go through delegate.setValue with the
 * class's single property reference.
 */
package prefs;

import android.content.SharedPreferences;

import app.sdk.promo.persistence.PersistentValue;
import app.util.prefs.IntPreference;
import app.util.prefs.PreferenceProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import z.v.c.f0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class IntPrefHolder implements PersistentValue {
    public final IntPreference delegate;

    public IntPrefHolder(SharedPreferences preferences, String holderName, int defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        delegate = new IntPreference(preferences, holderName, defaultValue);
    }

    @Override
    public Object getValue() {
        PreferenceProperty preference = delegate;
        return (Integer) preference.getter.invoke(preference.preferences, preference.key, preference.defaultValue);
    }

    @Override
    public void setValue(Object obj) {
        // Any Number is accepted: a Long 5 is stored as 5, and intValue truncates values outside
        // int range, so 4294967297 becomes 1. A non-Number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        delegate.setValue(properties[0], intValue);
    }

    /**
     * One reference to the value property, built through f0.b, shared by every instance and passed
     * to the delegate on each write.
     */
    public static final KProperty[] properties = {f0.b(new MutablePropertyReference1Impl(IntPrefHolder.class, "value", "getValue()Ljava/lang/Integer;", 0))};
}
