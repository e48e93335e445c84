// Stand-in for Verizon Ads SDK type com.verizon.ads.webcontroller.WebController (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.webcontroller;

import android.os.Handler;
import android.os.Looper;

import com.verizon.ads.ErrorInfo;
import com.verizon.ads.Logger;
import com.verizon.ads.webview.VASAdsMRAIDWebView;

public class WebController {

    public static class LoadListener {
        public void onComplete(ErrorInfo errorInfo) {
        }
    }

    /** The web view that shows the ad's content. */
    public VASAdsMRAIDWebView d;

    public class WebControllerVASAdsMRAIDWebViewListener {
        public WebControllerVASAdsMRAIDWebViewListener(Object unused) {
        }
    }

    /** The ad's content. */
    public String e;

    public static Logger h = new Logger("WebController");

    /** The error domain of the web controller's errors. */
    public static Object i = WebController.class.getName();

    /** Set once the load has timed out. */
    public boolean b;

    /** The load timer. */
    public Runnable a;

    public static Handler k = new Handler(Looper.getMainLooper());
}
