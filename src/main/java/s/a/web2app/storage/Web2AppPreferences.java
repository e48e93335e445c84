/*
 * Stores the web2app attribution data and the revenue floats in one SharedPreferences file named
 * web2app and implements Web2AppRepository on top of it. The object listens to its own file: a
 * change to the web2appToken key reloads the data and hands it to the single registered
 * Web2AppDataListener, which saveData also calls directly. Revenue entries share the file with the
 * data fields, keyed by whatever strings the caller supplies.
 */
package s.a.web2app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import app.meta.model.Web2AppData;
import app.meta.model.Web2AppRepository;
import z.v.c.Intrinsics;

public final class Web2AppPreferences implements Web2AppRepository, SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPreferences preferences;

    public Web2AppRepository.Web2AppDataListener listener;

    public Web2AppPreferences(Context context) {
        Intrinsics.g(context, "context");
        preferences = context.getSharedPreferences("web2app", 0);
        // Registration happens in the constructor, so writes to this file made after construction
        // reach onSharedPreferenceChanged.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public Web2AppData loadData() {
        // The token key decides whether data exists: without it null is returned even if other
        // fields are stored, and with it any missing field becomes an empty string.
        String token = preferences.getString("web2appToken", null);
        if (token != null) {
            String mediaSource = preferences.getString("mediaSource", null);
            if (mediaSource == null) {
                mediaSource = "";
            }
            String campaign = preferences.getString("campaign", null);
            if (campaign == null) {
                campaign = "";
            }
            String storeCountry = preferences.getString("storeCountry", null);
            if (storeCountry == null) {
                storeCountry = "";
            }
            return new Web2AppData(token, mediaSource, campaign, storeCountry);
        }
        return null;
    }

    @Override
    public String getToken() {
        return preferences.getString("web2appToken", null);
    }

    @Override
    public void saveData(Web2AppData data) {
        // Null data is ignored and the listener is not called.
        if (data == null) {
            return;
        }
        preferences.edit()
                .putString("web2appToken", data.token)
                .putString("mediaSource", data.mediaSource)
                .putString("campaign", data.campaign)
                .putString("storeCountry", data.storeCountry)
                .apply();

        // Called right after apply with the same data object rather than a reload from the file.
        Web2AppRepository.Web2AppDataListener savedListener = listener;
        if (savedListener != null) {
            savedListener.onDataChanged(data);
        }
    }

    /**
     * Each entry becomes a float under its own key, in the same namespace as web2appToken,
     * mediaSource, campaign and storeCountry; existing keys that are not in the map are left
     * unchanged.
     */
    @Override
    public void saveRevenue(Map<String, Float> revenueMap) {
        Intrinsics.g(revenueMap, "revenueMap");
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Float> entry : revenueMap.entrySet()) {
            editor.putFloat(entry.getKey(), ((Number) entry.getValue()).floatValue());
        }
        editor.apply();
    }

    /**
     * Replaces any earlier listener and, if a token is stored, replays the saved data at once, so
     * a late subscriber still receives it.
     */
    public void setListener(Web2AppRepository.Web2AppDataListener listener) {
        Intrinsics.g(listener, "listener");
        this.listener = listener;

        Web2AppData lastSavedData = loadData();
        if (lastSavedData != null) {
            listener.onDataChanged(lastSavedData);
        }
    }

    @Override
    public Float getRevenue(String sku) {
        Intrinsics.g(sku, "sku");
        // -1.0 marks a missing key, so a stored revenue of exactly -1.0 also comes back as null;
        // for example, a saved 4.99 returns 4.99 and a key that was never saved returns null.
        float revenue = this.preferences.getFloat(sku, -1.0f);
        if (revenue != -1.0f) {
            return Float.valueOf(revenue);
        }
        return null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the token key triggers a reload, so changes to the other fields alone notify no
        // one; if the token was removed, loadData returns null and nothing is sent.
        if (Intrinsics.c(key, "web2appToken")) {
            Web2AppData data = loadData();
            if (data != null) {
                Web2AppRepository.Web2AppDataListener savedListener = listener;
                if (savedListener != null) {
                    savedListener.onDataChanged(data);
                }
            }
        }
    }

}
