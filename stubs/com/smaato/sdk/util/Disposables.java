// Stand-in for Smaato SDK type com.smaato.sdk.util.Disposables (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.util;

public class Disposables {
    public void dispose() {
    }
}
