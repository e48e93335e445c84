// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BannerViewLoader (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.util.Schedulers;

import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.SdkConfiguration;
/**
 * Its constructor, setAutoReloadInterval and reportWrongContentSize ignore their arguments; the
 * window-focus flow only echoes the flag it is given, and disableAutoReload sets a flag nothing
 * here reads.
 */
public class BannerViewLoader {

    public static class a_2 {
        public BannerViewLoader this$0;
    }

    public static interface c {
        com.smaato.sdk.banner.ad.BannerAdSize d = null;
    }

    /** A click that waits for the app to come back; reset when the banner reloads. */
    public final java.util.concurrent.atomic.AtomicReference<Runnable> clickPendingActionRef = new java.util.concurrent.atomic.AtomicReference<>();

    public java.lang.ref.WeakReference<BannerView> bannerViewRef = new java.lang.ref.WeakReference<>(null);

    private boolean autoReloadEnabled = true;

    public void disableAutoReload() {
        autoReloadEnabled = false;
    }

    public com.smaato.sdk.flow.Flow<Boolean> bannersWindowFocusChangedFlow(boolean flag) {
        return com.smaato.sdk.flow.Flow.just(flag);
    }

    public Schedulers executors = new Schedulers();

    public void reportWrongContentSize(int number1, int number2, int number3, int number4) {
    }

    public void setAutoReloadInterval(Object value) {
    }

    public BannerViewLoader(Object value1, AutoReloadPolicy autoReloadPolicy, AppBackgroundAwareHandler appBackgroundAwareHandler, SdkConfiguration sdkConfiguration, Object value2, LeakProtection leakProtection, Object value3, SharedKeyValuePairsHolder sharedKeyValuePairsHolder, Schedulers schedulers, BlockingUtils blockingUtils) {
    }
}
