/*
 * Canceler built by DelayedValueSender: accept removes the given runnable from handler's queue and
 * clears the sender's pending field.
 */
package app.state;

import android.os.Handler;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class RemoveCallbackConsumer implements Consumer {
    public final DelayedValueSender sender;
    public final Handler handler;

    public RemoveCallbackConsumer(DelayedValueSender sender, Handler handler) {

        this.sender = sender;
        this.handler = handler;
    }

    @Override
    public final void accept(Object object) {
        Runnable pending = (Runnable) object;
        Objects.requireNonNull(sender);
        handler.removeCallbacks(pending);
        // Called from newValue, this write happens under the sender's lock, just before pending is
        // reassigned.
        this.sender.pending = null;
    }
}
