// Stand-in for Verizon Ads SDK type com.verizon.ads.webcontroller.WebController (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {

    public static class LoadListener {
        public void onComplete(ErrorInfo errorInfo) {
        }
    }

    public Object d;

    public static class WebControllerVASAdsMRAIDWebViewListener {
    }

    public Object e;

    public static Object h;

    public static Object i;

    public boolean b;

    public Object a;

    public static Object k;
}
