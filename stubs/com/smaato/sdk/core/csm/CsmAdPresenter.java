// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

public class CsmAdPresenter {

    public static interface Listener {
        void onAdLoaded(Object value);

        void onAdFailedToLoad(Object value);
    }
}
