// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BannerViewLoader (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

public interface BannerViewLoader {

    class a_2 {
    }

    interface c {
    }

    Object bannersWindowFocusChangedFlow(boolean arg0);

    Object executors = null;

    void reportWrongContentSize(int arg0, int arg1, int arg2, int arg3);

    void setAutoReloadInterval(Object arg0);
}
