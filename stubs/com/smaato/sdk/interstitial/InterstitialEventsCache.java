// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialEventsCache (ad service, not rebuilt): only the members the app calls.
// It keeps each load's listener under the ad's unique key; a loaded presenter becomes the in-tree InterstitialAdImpl
// (a new id from the key factory, the shared presenter registry), handed to that listener.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Supplier;
import java.util.UUID;
import java.util.Map;
import com.smaato.sdk.core.ad.AdPresenter;

import app.interstitial.InterstitialAdImpl;
import app.interstitial.PresenterRegistry;

public class InterstitialEventsCache {
    public static final class a_2 {
        public static Object a(EventListener eventListener, Object extra) {
            return eventListener;
        }
    }

    private final Map<Object, Object> listeners;
    private final Object presenterRegistry;
    private final Supplier<UUID> keyFactory;

    public void notifyEvent(String listenerKey, Object event) {
    }

    public void saveAd(String uniqueKey, Object listener) {
        listeners.put(uniqueKey, listener);
    }

    @SuppressWarnings("unchecked")
    public InterstitialEventsCache(Map<?, ?> events, Map<?, ?> listeners, Object presenterRegistry, Supplier<UUID> keyFactory) {
        this.listeners = (Map<Object, Object>) listeners;
        this.presenterRegistry = presenterRegistry;
        this.keyFactory = keyFactory;
    }

    public void handleAdFailedToLoad(InterstitialRequestError interstitialRequestError, String text) {
        EventListener listener = (EventListener) listeners.remove(text);
        if (listener != null) {
            listener.onAdFailedToLoad(interstitialRequestError);
        }
    }

    /** The ad's placement is the key it was loaded under. */
    public void handleAdLoaded(AdPresenter adPresenter, String text) {
        EventListener listener = (EventListener) listeners.remove(text);
        if (listener != null) {
            listener.onAdLoaded(new InterstitialAdImpl(keyFactory.get(), text, (InterstitialAdPresenter) adPresenter,
                    (PresenterRegistry) presenterRegistry, listener));
        }
    }
}
