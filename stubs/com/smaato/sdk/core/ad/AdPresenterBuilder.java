// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdPresenterBuilder (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {

    public static enum Error {
        GENERIC,
        INVALID_RESPONSE
    }

    public static class Listener {
    }
}
