// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.TaskStepResult (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import java.net.HttpURLConnection;

public interface TaskStepResult<T> {
    public static Object success(HttpURLConnection httpURLConnection) {
        return null;
    }

    public static Object cancelled() {
        return null;
    }

    public static Object error(Object value) {
        return null;
    }

    Object success = null;

    boolean isCancelled = false;

    Object error = null;
}
