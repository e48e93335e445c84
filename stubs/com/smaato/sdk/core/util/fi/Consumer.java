// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that takes a value.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
