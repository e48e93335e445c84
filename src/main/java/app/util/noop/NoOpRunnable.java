/*
 * Shared stateless runnable whose run touches no state and can be reused by every caller.
 */
package app.util.noop;

import com.smaato.sdk.core.util.fi.FunctionUtils;

/**
 * A {@link Runnable} that does nothing.
 */
public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        int ignored = FunctionUtils.a;
    }
}
