// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that takes two values.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
