// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.AdSessionContext (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

import android.webkit.WebView;

public class AdSessionContext {
    public AdSessionContext(Partner arg0, WebView arg1, Object arg2, Object arg3, Object arg4, String arg5, AdSessionContextType arg6) {
    }
}
