// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.DiAdLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdLayer {

    public static interface a_2 {
    }

    public static class b {
    }

    public static Object tryGetOrNull(DiConstructor arg0, String arg1, Class<?> arg2) {
        return null;
    }
}
