// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkTask (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public interface NetworkTask {
    public static Object standardResultHandler(Object value1, ErrorMapper errorMapper, NetworkTask networkTask, Object value2) {
        return null;
    }

    public static Object createRunnable(NetworkTask networkTask, Object value1, Object value2) {
        return null;
    }
}
