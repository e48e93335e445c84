/*
 * Bridges ad source events to an UnlockListener. Each AdSourceListener callback maps to one
 * listener call. The three failure callbacks become matching AdError values, while load and open
 * events become onPrepared and onOpened. The listener field must be assigned before the source
 * reports anything, because every callback ends in an exception when it is null. WrappedListener
 * wraps another UnlockListener so the handler's loading flag goes back to false when a request
 * ends in error or success.
 */
package app.ui.progress2;

import app.unlock.model.AdSource;
import app.unlock.model.AdSourceListener;

import z.v.c.k;

public final class AdRequestHandler implements AdSourceListener {
    /**
     * WrappedListener clears this when a request ends in error or success; onOpened and onPrepared
     * leave it as it is.
     */
    public boolean loading;
    public UnlockListener listener;
    public final AdSource source;

    public AdRequestHandler(AdSource adSource) {
        k.g(adSource, "source");
        this.source = adSource;
    }

    @Override // app.unlock.model.AdSourceListener
    public void onNetworkError() {
        UnlockListener unlockListener = this.listener;
        if (unlockListener != null) {
            unlockListener.onError(AdError.NETWORK_ERROR);
        } else {
            // With no listener there is nowhere to deliver the event, so this path throws instead
            // of dropping it.
            k.n("listener");
            throw null;
        }
    }

    @Override // app.unlock.model.AdSourceListener
    public void onNoFill() {
        UnlockListener unlockListener = this.listener;
        if (unlockListener != null) {
            unlockListener.onError(AdError.NO_FILL);
        } else {
            k.n("listener");
            throw null;
        }
    }

    @Override // app.unlock.model.AdSourceListener
    public void onVideoOpened() {
        UnlockListener unlockListener = this.listener;
        if (unlockListener != null) {
            unlockListener.onOpened();
        } else {
            k.n("listener");
            throw null;
        }
    }

    /**
     * A loaded ad is reported to the listener as onPrepared.
     */
    @Override // app.unlock.model.AdSourceListener
    public void onLoaded() {
        UnlockListener unlockListener = this.listener;
        if (unlockListener != null) {
            unlockListener.onPrepared();
        } else {
            k.n("listener");
            throw null;
        }
    }

    @Override // app.unlock.model.AdSourceListener
    public void onSuccess() {
        UnlockListener unlockListener = this.listener;
        if (unlockListener != null) {
            unlockListener.onSuccess();
        } else {
            k.n("listener");
            throw null;
        }
    }

    @Override // app.unlock.model.AdSourceListener
    public void onVideoError() {
        UnlockListener unlockListener = this.listener;
        if (unlockListener != null) {
            unlockListener.onError(AdError.VIDEO_ERROR);
        } else {
            k.n("listener");
            throw null;
        }
    }

    /**
     * Decorates another UnlockListener and must be created through an enclosing handler, whose
     * loading flag it resets.
     */
    public final class WrappedListener implements UnlockListener {
        public final UnlockListener wrapped;

        public WrappedListener(UnlockListener unlockListener) {
            k.g(unlockListener, "wrapped");
            this.wrapped = unlockListener;
        }

        @Override // app.ui.progress2.UnlockListener
        public void onError(AdError adError) {
            k.g(adError, "error");
            // The wrapped call runs first, so code inside it still sees loading as true; the flag
            // is cleared only after that call returns.
            this.wrapped.onError(adError);
            AdRequestHandler.this.loading = false;
        }

        @Override // app.ui.progress2.UnlockListener
        public void onOpened() {
            // Opening does not end the request, so loading is left as it is here and in
            // onPrepared.
            this.wrapped.onOpened();
        }

        @Override // app.ui.progress2.UnlockListener
        public void onPrepared() {
            this.wrapped.onPrepared();
        }

        @Override // app.ui.progress2.UnlockListener
        public void onSuccess() {
            this.wrapped.onSuccess();
            // Same order as onError: the flag drops only after the wrapped success handling
            // finishes.
            AdRequestHandler.this.loading = false;
        }
    }
}
