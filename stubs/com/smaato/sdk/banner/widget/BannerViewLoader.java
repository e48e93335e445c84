// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BannerViewLoader (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.util.Schedulers;

import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.SdkConfiguration;
public class BannerViewLoader {

    public static class a_2 {
        public Object this$0;
    }

    public static interface c {
        Object d = null;
    }

    public Object bannersWindowFocusChangedFlow(boolean flag) {
        return null;
    }

    public Object executors;

    public void reportWrongContentSize(int number1, int number2, int number3, int number4) {
    }

    public void setAutoReloadInterval(Object value) {
    }

    public BannerViewLoader(Object value1, AutoReloadPolicy autoReloadPolicy, AppBackgroundAwareHandler appBackgroundAwareHandler, SdkConfiguration sdkConfiguration, Object value2, LeakProtection leakProtection, Object value3, SharedKeyValuePairsHolder sharedKeyValuePairsHolder, Schedulers schedulers, BlockingUtils blockingUtils) {
    }
}
