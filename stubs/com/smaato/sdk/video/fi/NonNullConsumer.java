// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that takes a value that is never null.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
