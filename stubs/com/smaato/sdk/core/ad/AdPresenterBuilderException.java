// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdPresenterBuilderException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdPresenterBuilderException extends Exception {
    public AdPresenterBuilderException(Object value, Exception exception) {
    }
}
