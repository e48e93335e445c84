// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory (ad service, not rebuilt): makes the web view of a rich media ad.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

public class RichMediaWebViewFactory {
    public RichMediaWebView create(Context context) {
        return new RichMediaWebView(context);
    }
}
