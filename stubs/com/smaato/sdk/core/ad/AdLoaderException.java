// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdLoaderException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    public AdLoaderException(Object value1, Object value2) {
    }

    public AdLoader.Error getErrorType() {
        return null;
    }
}
