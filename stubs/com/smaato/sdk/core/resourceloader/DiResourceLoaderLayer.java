// Stand-in for Smaato SDK type com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.di.DiConstructor;

public class DiResourceLoaderLayer {
    public static Object getMd5Digester(DiConstructor diConstructor) {
        return null;
    }

    public static Object getBaseStoragePersistingStrategyFileUtils(DiConstructor diConstructor) {
        return null;
    }
}
