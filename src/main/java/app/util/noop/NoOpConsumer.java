/*
 * Shared stateless consumer whose accept ignores its argument, null or any type, and keeps no
 * state.
 */
package app.util.noop;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;

/**
 * Explicitly a no-op {@link Consumer}.
 */
public final class NoOpConsumer implements Consumer {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object data) {
        int ignored = FunctionUtils.a;
    }
}
