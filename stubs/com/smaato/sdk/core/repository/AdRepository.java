// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.AdRepository (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public class AdRepository {

    public static interface Listener {
        void onAdLoadError(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdLoaderException exception);

        void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdPresenter adPresenter);
    }
}
