/*
 * Delegates call to the callable field and fails with IllegalStateException while that field is
 * null.
 */
package app.util;

import java.util.concurrent.Callable;

public class WrappedCallable<T> implements Callable<T> {

    public volatile Callable callable;
    public Object cachedValue;
    public boolean cacheResult = false;

    @Override
    public T call() {
        if (callable == null) {
            throw new IllegalStateException("WrappedFunction doesn't have impl");
        }
        try {
            T result = (T) callable.call();
            if (cacheResult) {
                cachedValue = result;
            }
            return result;
        } catch (Exception e) {
            // Every exception from the callable, checked or unchecked, is wrapped in a new
            // RuntimeException, leaving the original as its cause.
            throw new RuntimeException(e);
        }
    }
}
