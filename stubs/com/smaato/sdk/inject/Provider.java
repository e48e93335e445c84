// Stand-in for the Smaato SDK (ad service, not rebuilt): lazy provider of a value.
package com.smaato.sdk.inject;

public interface Provider<T> {
    T get();
}
