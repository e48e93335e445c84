/*
 * Cancels any Future it receives, passing true so that a task already running has its thread
 * interrupted.
 */
package network.exec;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.concurrent.Future;

public final class FutureCanceller implements Consumer<Future<?>> {

    public static final FutureCanceller INSTANCE = new FutureCanceller();

    @Override
    public void accept(Future<?> future) {
        future.cancel(true);
    }
}
