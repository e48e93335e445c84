// Stand-in for Smaato SDK type com.smaato.sdk.core.ccpa.CcpaDataStorage (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ccpa;

import android.content.SharedPreferences;

public class CcpaDataStorage {
    public CcpaDataStorage(SharedPreferences sharedPreferences) {
    }
}
