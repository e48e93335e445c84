// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdPresenterBuilder (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {

    public static enum Error {
        GENERIC,
        INVALID_RESPONSE
    }

    /** Hears the outcome of building an ad presenter: the presenter, or why it could not be built. */
    public interface Listener {
        void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter presenter);

        void onAdPresenterBuildError(AdPresenterBuilder builder, AdPresenterBuilderException error);
    }
}
