// Stand-in for Smaato SDK type com.smaato.sdk.core.util.AppMetaData (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

import android.app.Application;

public class AppMetaData {
    public AppMetaData(Application application) {
    }
}
