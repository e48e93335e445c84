/*
 * Coordinates unlocking content through an ad source. It owns one source listener that passes
 * events on to a replaceable downstream listener, plus a timeout timer, the task queue state and a
 * map of unlock stores by class. Terminal events (no-fill, video error, network error) clear the
 * current task and drop the downstream listener after passing the event on. Success drops the
 * listener without clearing the task, onLoaded only clears the task, and onVideoOpened only passes
 * the event on.
 */
package app.ui.progress2;

import android.util.Log;

import java.util.Map;

import app.unlock.model.AdSource;
import app.unlock.model.AdSourceListener;
import app.unlock.model.UnlockCallbacks;
import app.unlock.model.OverlayActions;
import app.unlock.model.UnlockStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Unlocker {
    /**
     * Unlock stores keyed by the class they handle.
     */
    public final Map<Class<?>, UnlockStore<?>> adapters;
    public final UnlockerSourceListener listener;
    /**
     * Cleared by releaseTask on onLoaded, no-fill and error events; success and opening leave it
     * set.
     */
    public AdRequestHandler currentTask;
    public final OverlayActions settings;
    public final AdSource source;
    public final UnlockState taskQueue;
    public final Scheduler timer;
    /**
     * Delay that scheduleTimer passes to Scheduler.scheduleAfter.
     */
    public final float timeout;

    /**
     * The DefaultConstructorMarker argument is unused. The source listener is handed to the source
     * during construction, so an event that arrives before a downstream listener is attached only
     * clears the task and is not passed on.
     */
    public Unlocker(AdSource adSource, Map<Class<?>, UnlockStore<?>> map, OverlayActions unlockSettings, float f, UnlockState unlockState, DefaultConstructorMarker marker) {
        this.source = adSource;
        this.adapters = map;
        this.timeout = f;
        this.taskQueue = unlockState;
        this.settings = unlockSettings;
        this.listener = new UnlockerSourceListener();
        this.timer = new Scheduler();
        adSource.setListener(this.listener);
    }

    /**
     * Cancels only the timeout; the downstream listener and the current task stay as they are.
     */
    public static final void clearTimer(Unlocker unlocker) {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", "timer cleared");
        }
        unlocker.timer.cancel();
    }

    /**
     * Only sets currentTask to null; the downstream listener is dropped separately by release.
     */
    public static final void releaseTask(Unlocker unlocker) {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", "release task to reuse");
        }
        unlocker.currentTask = null;
    }

    // Falls back to the adapter registered under the null key.
    @SuppressWarnings("unchecked")
    public final <T> UnlockStore<T> getAdapter(Class<T> type) {
        Map<Class<?>, UnlockStore<?>> map = this.adapters;
        // A null map makes every lookup return null rather than throw.
        if (map == null) {
            return null;
        }
        UnlockStore<T> store = (UnlockStore<T>) map.get(type);
        // For example, if the map holds entries under String and null, getAdapter(Integer.class)
        // returns the null-keyed store.
        return store == null ? (UnlockStore<T>) this.adapters.get(null) : store;
    }

    public final void scheduleTimer(final UnlockCallbacks unlockCallbacks) {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", "set timer");
        }
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                if (DebugFlags.enabled) {
                    Log.i("ContentUnlocker: Unlocker", "timer reached");
                }
                // On timeout, the spinner is removed and an ad-not-available notice is shown
                // before the callbacks hear onFailure. The downstream listener is then dropped so
                // later source events are not passed on.
                Unlocker.this.settings.removeSpinner();
                Unlocker.this.settings.showAdNotAvailable();
                unlockCallbacks.onFailure();
                Unlocker.this.listener.release();
            }
        };
        float f2 = this.timeout;
        this.timer.scheduleAfter(runnable, f2);
    }

    /**
     * Passes each event on only when a downstream listener is set; with none, the task bookkeeping
     * still happens but the event goes nowhere.
     */
    public final class UnlockerSourceListener
    implements AdSourceListener {
        /**
         * Public and not set in this class; release sets it back to null.
         */
        public AdSourceListener downstream;

        @Override
        public void onNoFill() {
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", "Source listener: NoFill");
            }
            // The task is released even when no downstream listener is attached.
            Unlocker.releaseTask(Unlocker.this);
            AdSourceListener adSourceListener = this.downstream;
            if (adSourceListener != null) {
                adSourceListener.onNoFill();
                // Released after passing the event on, so a second terminal event finds no
                // downstream listener and is dropped.
                this.release();
            }
        }

        @Override
        public void onVideoError() {
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", "Source listener: VideoError");
            }
            Unlocker.releaseTask(Unlocker.this);
            AdSourceListener adSourceListener = this.downstream;
            if (adSourceListener != null) {
                adSourceListener.onVideoError();
                this.release();
            }
        }

        /**
         * Unlike the error paths, success does not clear currentTask and logs nothing.
         */
        @Override
        public void onSuccess() {
            AdSourceListener adSourceListener = this.downstream;
            if (adSourceListener != null) {
                adSourceListener.onSuccess();
                this.release();
            }
        }

        @Override
        public void onNetworkError() {
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", "Source listener: NetworkError");
            }
            Unlocker.releaseTask(Unlocker.this);
            AdSourceListener adSourceListener = this.downstream;
            if (adSourceListener != null) {
                adSourceListener.onNetworkError();
                this.release();
            }
        }

        @Override
        public void onVideoOpened() {
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", "Source listener: VideoOpened");
            }
            AdSourceListener adSourceListener = this.downstream;
            if (adSourceListener != null) {
                // Opening is not terminal, so the downstream listener stays attached for the later
                // events.
                adSourceListener.onVideoOpened();
            }
        }

        @Override
        public void onLoaded() {
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", "Source listener: remove current task");
            }
            // A loaded ad frees the task slot but keeps the downstream listener attached for later
            // events.
            Unlocker.releaseTask(Unlocker.this);
            AdSourceListener adSourceListener = this.downstream;
            if (adSourceListener != null) {
                adSourceListener.onLoaded();
            }
        }

        /**
         * Detaches the downstream listener; it is called after success, no-fill and both error
         * events, and by the timeout runnable.
         */
        public final void release() {
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", "released listener");
            }
            this.downstream = null;
        }
    }

}
