// Stand-in for the Smaato SDK (ad service, not rebuilt): the logger binding of its DI container.
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiLogLayer {
    private DiLogLayer() {
    }

    public static Logger getLoggerFrom(DiConstructor constructor) {
        return constructor.get(Logger.class);
    }
}
