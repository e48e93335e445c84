// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkActions (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Function;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkActions {
    /** Runs an I/O step as a plain function: an I/O failure becomes the step's error result. */
    @SuppressWarnings("unchecked")
    public <T, U> Function<T, U> wrapIo(IoFunction<T, U> step) {
        return value -> {
            try {
                return step.apply(value);
            } catch (IOException e) {
                return (U) TaskStepResult.error(e);
            }
        };
    }

    public HttpURLConnection openConnection(String text) throws IOException {
        return (HttpURLConnection) new URL(text).openConnection();
    }
}
