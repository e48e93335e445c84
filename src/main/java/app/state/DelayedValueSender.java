/*
 * Delays each value by delayMillis on handler: a new value first hands any pending post to
 * canceler, which removes it, so within a burst only the last value reaches listeners, on
 * handler's thread.
 */
package app.state;

import android.os.Handler;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public class DelayedValueSender<D> extends ObservableValue<D> {

    public final Handler handler;
    public final long delayMillis;

    public final Consumer<Runnable> canceler;

    public Runnable pending;

    public DelayedValueSender(D object, Handler handler, long delayMillis) {
        super(object);

        this.handler = Objects.requireNonNull(handler);
        this.delayMillis = delayMillis;
        this.canceler = new RemoveCallbackConsumer(this, handler);
    }

    @Override
    public void newValue(D object) {
        synchronized (lock) {
            Objects.onNotNull(this.pending, this.canceler);
            // getValue keeps returning the old value until this lambda runs.
            this.pending = () -> super.newValue(object);
            this.handler.postDelayed(this.pending, this.delayMillis);
        }
    }
}
