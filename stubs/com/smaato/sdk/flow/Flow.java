// Stand-in for Smaato SDK type com.smaato.sdk.flow.Flow (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.flow;

import com.smaato.sdk.core.ad.AdLoaderException;

public interface Flow<T> {
    public static Object just(boolean flag) {
        return null;
    }

    public static Object error(AdLoaderException adLoaderException) {
        return null;
    }
}
