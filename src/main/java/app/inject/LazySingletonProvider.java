package app.inject;

import com.smaato.sdk.inject.Provider;

/**
 * Fetches the value from the wrapped provider once, on first get, and returns that same object
 * from then on.
 */
public final class LazySingletonProvider<T> implements Provider<T> {
    /**
     * A null value with a non-null provider means not fetched yet. Both fields are volatile so a thread that skips the lock
     * still sees a fully published value.
     */
    public volatile Object value;
    public volatile Provider<T> provider;

    public LazySingletonProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public final T get() {
        Object result = this.value;
        // Double-checked: the lock is taken only while no non-null value is cached, and the second read
        // inside it stops two threads from both calling the provider.
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null && this.provider != null) {
                    result = this.provider.get();
                    this.value = result;
                    // The provider is dropped after use so it and anything it holds can be
                    // collected.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
