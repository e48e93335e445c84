// Stand-in for Smaato SDK type com.smaato.sdk.flow.Flow (ad service, not rebuilt): only the members the app calls.
// A flow here runs once when subscribed: it hands its value on, or its error, on the executor given to subscribeOn.
package com.smaato.sdk.flow;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface Flow<T> {

    /** Runs the flow: the value goes to onValue, a failure to onError. */
    void run(Action1<? super T> onValue, Action1<Throwable> onError);

    public static <T> Flow<T> just(T value) {
        return (onValue, onError) -> call(onValue, onError, value);
    }

    public static <T> Flow<T> error(Throwable throwable) {
        return (onValue, onError) -> fail(onError, throwable);
    }

    public static <T> Flow<T> fromAction(Action0 action) {
        return (onValue, onError) -> {
            try {
                action.invoke();
            } catch (Throwable e) {
                fail(onError, e);
            }
        };
    }

    public static <T> Flow<T> fromCallable(Callable<T> callable) {
        return (onValue, onError) -> {
            T value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                fail(onError, e);
                return;
            }
            call(onValue, onError, value);
        };
    }

    default Flow<T> subscribeOn(Executor executor) {
        return (onValue, onError) -> executor.execute(() -> run(onValue, onError));
    }

    default void subscribe() {
        run(value -> { }, error -> { });
    }

    static <T> void call(Action1<? super T> onValue, Action1<Throwable> onError, T value) {
        try {
            onValue.invoke(value);
        } catch (Throwable e) {
            fail(onError, e);
        }
    }

    static void fail(Action1<Throwable> onError, Throwable error) {
        try {
            onError.invoke(error);
        } catch (Exception ignored) {
        }
    }
}
