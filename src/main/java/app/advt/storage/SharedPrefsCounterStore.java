/*
 * Keeps three integer counters in one private SharedPreferences file opened from the context: the
 * session number, interstitial impressions in the session and full-screen impressions overall.
 * Each counter is a PrefsIntCounter bound to its own key with a default of 0. The public getters
 * and setters forward to that counter with the matching entry of propertyDescriptors. That array's
 * order (0 session, 1 interstitial, 2 full-screen) is also relied on by the impression tracker.
 */
package app.advt.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import z.v.c.f0;
import z.v.c.k;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * CounterStore that uses just a regular [android.content.SharedPreferences] to store values.
 */
public final class SharedPrefsCounterStore implements CounterStore {
    public final SharedPreferences preferences;
    public final PrefsIntCounter sessionNumberCounter;
    public final PrefsIntCounter interstitialCounter;
    public final PrefsIntCounter fullScreenCounter;

    /**
     * Built once in the static block; its indexes must stay aligned with the three counters.
     */
    public static final KProperty[] propertyDescriptors;

    /**
     * Reads and writes one int key; the property argument plays no part in which key is used.
     */
    public final static class PrefsIntCounter {
        public final SharedPreferences preferences;
        public final String key;
        public final int defaultValue;

        public PrefsIntCounter(SharedPreferences preferences, String key, int defaultValue) {
            k.h(preferences, "preferences");
            k.h(key, "key");

            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public int getValue(KProperty property) {
            k.h(property, "property");

            // A key that was never written yields defaultValue, so a fresh install reads 0.
            return preferences.getInt(key, defaultValue);
        }

        @SuppressLint("ApplySharedPref")
        public void setValue(KProperty property, int value) {
            k.h(property, "property");
            // commit blocks the calling thread until the write finishes, and its boolean result is
            // not used.
            preferences.edit().putInt(key, value).commit();
        }
    }

    static {
        MutablePropertyReference1Impl sessionNumberPropertyRef = new MutablePropertyReference1Impl(f0.a(SharedPrefsCounterStore.class),
            "sessionNumber", "getSessionNumber()I");

        KProperty sessionNumberProperty = f0.b(sessionNumberPropertyRef);

        MutablePropertyReference1Impl interstitialPropertyRef = new MutablePropertyReference1Impl(f0.a(SharedPrefsCounterStore.class),
            "interstitialImpressionsCountInSession",
            "getInterstitialImpressionsCountInSession()I");

        KProperty interstitialProperty = f0.b(interstitialPropertyRef);

        MutablePropertyReference1Impl fullScreenAdPropertyRef = new MutablePropertyReference1Impl(f0.a(SharedPrefsCounterStore.class),
            "fullScreenAdImpressionsCount", "getFullScreenAdImpressionsCount()I");

        KProperty fullScreenAdProperty = f0.b(fullScreenAdPropertyRef);
        propertyDescriptors = new KProperty[] { sessionNumberProperty,
            interstitialProperty, fullScreenAdProperty };
    }

    public SharedPrefsCounterStore(Context context) {
        k.h(context, "context");
        SharedPreferences preferences = context.
            getSharedPreferences("com.dradario.android.advt", 0);
        k.d(preferences, "context.getSharedPrefere\u2026ID, Context.MODE_PRIVATE)");
        this.preferences = preferences;
        this.sessionNumberCounter = new PrefsIntCounter(this.preferences, "KEY_SESSION_NUMBER", 0);
        this.interstitialCounter = new PrefsIntCounter(this.preferences,
            "KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION", 0);
        this.fullScreenCounter = new PrefsIntCounter(this.preferences,
            "KEY_FULL_SCREEN_AD_IMPRESSIONS_COUNT", 0);
    }

    /**
     * Each getter and setter pair passes the descriptor for its own counter: index 0 here, then 1
     * and 2 below.
     */
    public int getSessionNumberCounter() {
        return sessionNumberCounter.getValue(propertyDescriptors[0]);
    }

    public void setSessionNumberCounter(int value) {
        sessionNumberCounter.setValue(propertyDescriptors[0], value);
    }

    public int getInterstitialCounter() {
        return interstitialCounter.getValue(propertyDescriptors[1]);
    }

    public void setInterstitialCounter(int value) {
        interstitialCounter.setValue(propertyDescriptors[1], value);
    }

    /**
     * Returns the same value the tracker reads directly through fullScreenCounter with index 2.
     */
    public int getFullscreenAdvtCounter() {
        return fullScreenCounter.getValue(propertyDescriptors[2]);
    }

    public void setFullscreenAdvtCounter(int value) {
        fullScreenCounter.setValue(propertyDescriptors[2], value);
    }
}
