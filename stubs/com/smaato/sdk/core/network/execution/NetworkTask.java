// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkTask (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public interface NetworkTask {
    public static Object standardResultHandler(Object arg0, ErrorMapper arg1, NetworkTask arg2, Object arg3) {
        return null;
    }

    public static Object createRunnable(NetworkTask arg0, Object arg1, Object arg2) {
        return null;
    }
}
