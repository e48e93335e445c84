// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.DiAdLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdLayer {

    public static interface a_2 {
        Object apply(Object adLoaderPlugin);
    }

    public static class b {
        public b(byte marker) {
        }
    }

    public static <T> T tryGetOrNull(DiConstructor diConstructor, String name, Class<T> type) {
        try {
            return diConstructor.get(name, type);
        } catch (IllegalStateException noBinding) {
            return null;
        }
    }
}
