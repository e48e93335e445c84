/*
 * Handles the outcome of one unlock request for an Unlocker. Each UnlockListener event is logged
 * when DebugFlags.enabled is set. It is then turned into UI updates through the unlocker's
 * settings, a clearing of its timer and a change to the unlock store. Errors remove the stored
 * unlock and report failure; success saves the unlockable and reports success. A prepared ad is
 * shown by posting a ShowCommandTask to the main thread.
 */
package app.ui.progress2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Objects;

import app.unlock.model.UnlockCallbacks;
import app.unlock.model.UnlockStore;
import app.unlock.model.Unlockable;

import z.v.c.k;

public final class TaskListener implements UnlockListener {
    public final UnlockCallbacks callbacks;
    public final String key;
    public final UnlockStore<Unlockable> storage;
    public final Unlockable unlockable;
    public final Unlocker unlocker;

    public TaskListener(Unlocker unlocker2, UnlockCallbacks unlockCallbacks, String str, UnlockStore<Unlockable> unlockStore, Unlockable unlockable2) {
        this.unlocker = unlocker2;
        this.callbacks = unlockCallbacks;
        this.key = str;
        this.storage = unlockStore;
        this.unlockable = unlockable2;
    }

    @Override // app.ui.progress2.UnlockListener
    public void onError(AdError adError) {
        k.g(adError, "error");
        String message = "task's Listener : error " + adError;
        k.g("ContentUnlocker: Unlocker", "tag");
        k.g(message, "msg");
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", message);
        }
        this.unlocker.settings.removeSpinner();
        Unlocker.clearTimer(this.unlocker);
        // NETWORK_ERROR shows a connection message; NO_FILL and VIDEO_ERROR both show that no ad
        // is available.
        if (adError != AdError.NETWORK_ERROR) {
            this.unlocker.settings.showAdNotAvailable();
        } else {
            this.unlocker.settings.showConnectionError();
        }
        // The entry is removed before onFailure runs, so the caller already sees the item as
        // locked.
        this.storage.remove(this.unlockable);
        this.callbacks.onFailure();
    }

    @Override // app.ui.progress2.UnlockListener
    public void onOpened() {
        k.g("ContentUnlocker: Unlocker", "tag");
        k.g("task's Listener : opened", "msg");
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", "task's Listener : opened");
        }
        Unlocker.clearTimer(this.unlocker);
        this.unlocker.settings.removeSpinner();
        // Throws NullPointerException when callbacks is null; otherwise callbacks gets no call
        // when the ad opens.
        Objects.requireNonNull(this.callbacks);
    }

    @Override // app.ui.progress2.UnlockListener
    public void onPrepared() {
        k.g("ContentUnlocker: Unlocker", "tag");
        k.g("task's Listener : prepared", "msg");
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", "task's Listener : prepared");
        }
        Unlocker.clearTimer(this.unlocker);
        Unlocker unlocker2 = this.unlocker;
        UnlockCallbacks unlockCallbacks = this.callbacks;
        String str = this.key;
        Objects.requireNonNull(unlocker2);
        // Posting to the main looper runs the show step on the UI thread, whatever thread reported
        // the event.
        new Handler(Looper.getMainLooper()).post(new ShowCommandTask(unlocker2, unlockCallbacks, str));
    }

    @Override // app.ui.progress2.UnlockListener
    public void onSuccess() {
        k.g("ContentUnlocker: Unlocker", "tag");
        k.g("task's Listener : success", "msg");
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", "task's Listener : success");
        }
        // Saving before onSuccess means callbacks already find the item unlocked; even a
        // zero-second duration stores the current second, which isLocked still counts as unlocked.
        this.storage.save(this.unlockable);
        this.callbacks.onSuccess();
    }
}
