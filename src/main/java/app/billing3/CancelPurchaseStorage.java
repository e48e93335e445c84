/*
 * Reads and resets cancellation flags and a target SKU kept in a private shared preferences file.
 */
package app.billing3;

import android.content.Context;
import android.content.SharedPreferences;

import z.v.c.k;

public final class CancelPurchaseStorage implements CancelStorage {
    public final SharedPreferences preferences;

    public CancelPurchaseStorage(Context context) {
        k.g(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("CANCEL_PURCHASE_PREFS", Context.MODE_PRIVATE);
        k.f(prefs, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        this.preferences = prefs;
    }

    @Override
    public boolean isCancelPending() {
        return this.preferences.getBoolean("NEED_TO_CANCEL_ALL", false);
    }

    @Override
    public String getSku() {
        // Defaults to an empty string, not null, when no SKU has been stored.
        String result = this.preferences.getString("SKU_FOR_CANCEL", "");
        k.e(result);
        return result;
    }

    @Override
    public boolean hasCancelRequest() {
        return preferences.getBoolean("NEED_TO_CANCEL", false);
    }

    @Override
    public void clear() {
        // Writes explicit false and empty values instead of removing the keys, so later reads
        // return the same results as on a fresh file.
        preferences.edit()
                .putBoolean("NEED_TO_CANCEL", false)
                .putBoolean("NEED_TO_CANCEL_ALL", false)
                .putString("SKU_FOR_CANCEL", "")
                .apply();

    }
}
