// Stand-in for Verizon Ads SDK type com.verizon.ads.webview.VASAdsWebView (ad service, not rebuilt): only the members the app calls.
// It shows nothing: a load of content completes at once with no error.
package com.verizon.ads.webview;

import com.verizon.ads.ErrorInfo;

public class VASAdsWebView {

    public static interface LoadDataListener {
        void onComplete(ErrorInfo errorInfo);
    }

    public void loadData(String data, String mimeType, String encoding, LoadDataListener listener) {
        listener.onComplete(null);
    }

    public void release() {
    }
}
