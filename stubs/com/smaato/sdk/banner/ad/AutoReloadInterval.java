// Stand-in for Smaato SDK type com.smaato.sdk.banner.ad.AutoReloadInterval (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.ad;

public class AutoReloadInterval {
    public Object getSeconds() {
        return null;
    }
}
