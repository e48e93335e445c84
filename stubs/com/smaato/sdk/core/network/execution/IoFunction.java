// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.IoFunction (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import java.io.IOException;

public interface IoFunction<T, U> {
    U apply(T value) throws IOException;
}
