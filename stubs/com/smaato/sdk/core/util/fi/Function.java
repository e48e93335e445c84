// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that maps a value.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
