// Stand-in for Smaato SDK type com.smaato.sdk.flow.Flow (ad service, not rebuilt): only the members the app calls.
// A flow here runs once when subscribed: it hands its value on, or its error, on the executor given to subscribeOn; the
// subscription's disposable stops what has not been handed on yet.
package com.smaato.sdk.flow;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import com.smaato.sdk.util.Disposable;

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

    default Disposable subscribe() {
        return subscribe(value -> { }, error -> { });
    }

    /** Runs the flow; its value or error reaches the actions unless the returned disposable was disposed first. */
    default Disposable subscribe(Action1<? super T> onValue, Action1<Throwable> onError) {
        AtomicBoolean disposed = new AtomicBoolean();
        run(value -> {
            if (!disposed.get()) {
                onValue.invoke(value);
            }
        }, error -> {
            if (!disposed.get()) {
                onError.invoke(error);
            }
        });
        return () -> disposed.set(true);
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
