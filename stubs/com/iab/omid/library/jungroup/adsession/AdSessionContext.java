// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.AdSessionContext (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

import android.webkit.WebView;

public class AdSessionContext {
    public AdSessionContext(Partner partner, WebView webView, Object value1, Object value2, Object value3, String text, AdSessionContextType adSessionContextType) {
    }
}
