// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.ad.RichMediaAdInteractor (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdInteractor {

    public static interface Callback {
        void onImpressionTriggered();
    }

    public Callback f;
}
