// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that maps a value that may be null.
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T value);
}
