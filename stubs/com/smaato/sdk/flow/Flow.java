// Stand-in for Smaato SDK type com.smaato.sdk.flow.Flow (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.flow;

import java.util.concurrent.Callable;

public interface Flow<T> {
    public static <T> Flow<T> just(T value) {
        return null;
    }

    public static <T> Flow<T> error(Throwable throwable) {
        return null;
    }

    public static <T> Flow<T> fromAction(Action0 action) {
        return null;
    }

    public static <T> Flow<T> fromCallable(Callable<T> callable) {
        return null;
    }
}
