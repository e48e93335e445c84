// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ExpirationTimestampFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.CurrentTimeProvider;

public class ExpirationTimestampFactory {
    public ExpirationTimestampFactory(CurrentTimeProvider currentTimeProvider) {
    }
}
