// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialEventsCache (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Supplier;
import java.util.UUID;
import java.util.Map;
import com.smaato.sdk.core.ad.AdPresenter;

public class InterstitialEventsCache {
    public static final class a_2 {
        public static Object a(EventListener eventListener, Object extra) {
            return eventListener;
        }
    }

    public void notifyEvent(String listenerKey, Object event) {
    }

    public void saveAd(String uniqueKey, Object listener) {
    }

    public InterstitialEventsCache(Map<?, ?> events, Map<?, ?> listeners, Object presenterRegistry, Supplier<UUID> keyFactory) {
    }

    public void handleAdFailedToLoad(InterstitialRequestError interstitialRequestError, String text) {
    }

    public void handleAdLoaded(AdPresenter adPresenter, String text) {
    }
}
