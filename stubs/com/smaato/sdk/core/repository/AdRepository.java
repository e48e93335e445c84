// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.AdRepository (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public class AdRepository {

    /** The loads asked for, in order; a test's own call on a load's listener stands for the ad service's answer. */
    public final java.util.List<Load> loads = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The ad service is not rebuilt here: a load request is kept and gets no answer of its own. */
    public void loadAd(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdRequest adRequest, Listener listener, java.util.Map<String, Object> requestExtras) {
        loads.add(new Load(adTypeStrategy, adRequest, listener));
    }

    /** One load: the ad's strategy (its unique key), the request and the listener that hears the answer. */
    public static final class Load {
        public final AdTypeStrategy adTypeStrategy;
        public final com.smaato.sdk.core.ad.AdRequest adRequest;
        public final Listener listener;

        Load(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdRequest adRequest, Listener listener) {
            this.adTypeStrategy = adTypeStrategy;
            this.adRequest = adRequest;
            this.listener = listener;
        }
    }

    public static interface Listener {
        void onAdLoadError(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdLoaderException exception);

        void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdPresenter adPresenter);
    }
}
