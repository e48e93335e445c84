// Stand-in for Smaato SDK type com.smaato.sdk.core.SmaatoSdk (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static Boolean getCoppa() {
        return false;
    }
}
