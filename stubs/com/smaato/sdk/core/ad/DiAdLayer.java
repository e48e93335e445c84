// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.DiAdLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdLayer {

    public static interface a_2 {
        Object apply(AdLoaderPlugin adLoaderPlugin);
    }

    public static class b {
    }

    public static Object tryGetOrNull(DiConstructor diConstructor, String text, Class<?> type) {
        return null;
    }
}
