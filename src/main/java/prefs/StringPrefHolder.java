/*
 * Persists a String that may be null through a StringPreference keyed by holderName; both reads
 * and writes go through the delegate with the class's single property reference.
 */
package prefs;

import android.content.SharedPreferences;

import app.sdk.promo.persistence.PersistentValue;
import app.util.prefs.StringPreference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import z.v.c.f0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class StringPrefHolder implements PersistentValue {
    public final StringPreference delegate;

    public StringPrefHolder(SharedPreferences preferences, String holderName, String defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        delegate = new StringPreference(preferences, holderName, null);
    }

    @Override
    public Object getValue() {
        return (String) delegate.getValue(properties[0]);
    }

    @Override
    public void setValue(Object obj) {
        // The cast lets null through but throws ClassCastException for any non-String value.
        delegate.setValue(properties[0], (String) obj);
    }

    public static final KProperty[] properties = {f0.b(new MutablePropertyReference1Impl(StringPrefHolder.class, "value", "getValue()Ljava/lang/String;", 0))};
}
