// Stand-in for Smaato SDK type com.smaato.sdk.core.gdpr.IabCmpV2DataStorage (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.gdpr;

import android.content.SharedPreferences;

public class IabCmpV2DataStorage {
    public IabCmpV2DataStorage(SharedPreferences sharedPreferences) {
    }
}
