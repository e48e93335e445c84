// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.ad.RichMediaAdObject (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    public Object getImpressionTrackingUrls() {
        return null;
    }

    public Object getSomaApiContext() {
        return null;
    }
}
