// Stand-in for Smaato SDK type com.smaato.sdk.flow.Function1 (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.flow;

public interface Function1<T, U> {
    U apply(T value);
}
