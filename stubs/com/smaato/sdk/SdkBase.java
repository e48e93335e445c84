// Stand-in for Smaato SDK type com.smaato.sdk.SdkBase (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk;

public class SdkBase {
    public Object locationAwareLgpd() {
        return null;
    }

    public Object ubCache() {
        return null;
    }

    public Object locationAware() {
        return null;
    }
}
