// Stand-in for Smaato SDK type com.smaato.sdk.util.Consumer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.util;

public interface Consumer<T> {
    void accept(T value);
}
