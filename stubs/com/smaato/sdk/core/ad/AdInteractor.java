// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdInteractor (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdInteractor {

    public static interface TtlListener {
        void onTTLExpired(AdInteractor adInteractor);
    }

    private final java.util.List<TtlListener> ttlListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addTtlListener(TtlListener listener) {
        ttlListeners.add(listener);
    }
}
