// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaWebView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

public class RichMediaWebView {

    public static interface Callback {
        void onAdViolation(String text1, String text2);

        void handleMraidUrl(String text, Object value);
    }

    public void resetClickedFlag() {
    }

    public static int a;

    public void loadData(String text, MraidEnvironmentProperties mraidEnvironmentProperties) {
    }

    public Object clicked;

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
