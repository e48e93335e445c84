// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that supplies a value.
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
