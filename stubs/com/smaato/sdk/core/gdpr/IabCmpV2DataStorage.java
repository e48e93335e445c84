// Stand-in for Smaato SDK type com.smaato.sdk.core.gdpr.IabCmpV2DataStorage (ad service, not rebuilt): the consent that a
// consent tool stored under the IAB TCF v2 keys of the app's default preferences.
package com.smaato.sdk.core.gdpr;

import android.content.SharedPreferences;

public class IabCmpV2DataStorage {
    private final SharedPreferences preferences;

    public IabCmpV2DataStorage(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /** Whether GDPR applies (IABTCF_gdprApplies: 1 or 0), or null when no consent tool said. */
    public Boolean isGdprApplies() {
        return preferences.contains("IABTCF_gdprApplies") ? preferences.getInt("IABTCF_gdprApplies", 0) == 1 : null;
    }

    /** The TC string of the user's choice, or null. */
    public String getConsentString() {
        return preferences.getString("IABTCF_TCString", null);
    }
}
