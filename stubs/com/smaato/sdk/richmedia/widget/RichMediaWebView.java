// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaWebView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

public class RichMediaWebView {

    public static interface Callback {
    }

    public void resetClickedFlag() {
    }

    public static int a;

    public void loadData(String arg0, MraidEnvironmentProperties arg1) {
    }

    public Object clicked;
}
