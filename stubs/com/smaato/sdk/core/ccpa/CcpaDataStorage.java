// Stand-in for Smaato SDK type com.smaato.sdk.core.ccpa.CcpaDataStorage (ad service, not rebuilt): the CCPA choice that a
// consent tool stored under the IAB US privacy key of the app's default preferences.
package com.smaato.sdk.core.ccpa;

import android.content.SharedPreferences;

public class CcpaDataStorage {
    private final SharedPreferences preferences;

    public CcpaDataStorage(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /** The US privacy string (IABUSPrivacy_String, such as "1YNN"), or null. */
    public String getUsPrivacyString() {
        return preferences.getString("IABUSPrivacy_String", null);
    }
}
