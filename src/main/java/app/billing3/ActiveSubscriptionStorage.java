/*
 * Persists one active subscription in a private shared preferences file: its SKU and the absolute
 * time its trial ends.
 */
package app.billing3;

import android.content.Context;
import android.content.SharedPreferences;

import z.v.c.k;

/**
 * Inner subscription storage
 */
public final class ActiveSubscriptionStorage implements SubscriptionStorage {
    public final SharedPreferences preferences;

    public ActiveSubscriptionStorage(Context context) {
        k.g(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("activeSubscriptionStorage", Context.MODE_PRIVATE);
        k.f(prefs, "context.getSharedPrefere\u2026GE, Context.MODE_PRIVATE)");
        this.preferences = prefs;
    }

    @Override
    public void clear() {
        this.preferences.edit().clear().apply();
    }

    @Override
    public void saveSubscription(String sku, long trialPeriodLength) {
        k.g(sku, "sku");
        // The end time is fixed at save time: a 3-day trial (259200000 ms) saved at time T stores
        // T + 259200000.
        preferences.edit()
                .putString("sku", sku)
                .putLong("trialEndTime", System.currentTimeMillis() + trialPeriodLength)
                .apply();
    }

    @Override
    public String getSku() {
        return preferences.getString("sku", null);
    }

    @Override
    public long getTrialEndTime() {
        // Returns 0 before any save or after clear; getSku likewise returns null then.
        return preferences.getLong("trialEndTime", 0);
    }
}
