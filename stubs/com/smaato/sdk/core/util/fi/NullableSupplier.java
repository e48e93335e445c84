// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that supplies a value that may be null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
