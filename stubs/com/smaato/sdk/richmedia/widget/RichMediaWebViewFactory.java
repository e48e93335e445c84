// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

public class RichMediaWebViewFactory {
    public RichMediaWebView create(Context context) {
        return new RichMediaWebView();
    }
}
