/*
 * Runs one rewarded-ad unlock for an item when a Single is subscribed, reporting the outcome
 * through an UnlockEmitter wrapped around that Single's emitter. It asks the unlocker for the
 * store matching the item's class, and an item that is not locked succeeds at once. For a locked
 * item it shows the spinner, reuses or creates the unlocker's shared AdRequestHandler, installs a
 * TaskListener for this request, hands the handler to the source listener, schedules the timer and
 * starts the handler unless it is already loading. Debug messages are logged only while
 * DebugFlags.enabled is set.
 */
package app.ads.advt.manager;

import android.util.Log;

import app.ui.progress2.AdRequestHandler;
import app.ui.progress2.DebugFlags;
import app.ui.progress2.TaskListener;
import app.ui.progress2.Unlocker;

import app.unlock.model.UnlockStore;
import app.unlock.model.Unlockable;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ContentUnlockEmitter implements SingleOnSubscribe<Boolean> {
    public final Unlocker unlocker;
    public final Unlockable reward;
    public final String impressionSource;

    public ContentUnlockEmitter(Unlocker unlocker, Unlockable unlockable, String str) {
        this.unlocker = unlocker;
        this.reward = unlockable;
        this.impressionSource = str;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> singleEmitter) {
        Unlocker unlocker = this.unlocker;
        Unlockable unlockable = this.reward;
        String str = this.impressionSource;
        Intrinsics.checkNotNullParameter(unlocker, "$contentUnlocker");
        Intrinsics.checkNotNullParameter(unlockable, "$reward");
        Intrinsics.checkNotNullParameter(str, "$impressionSource");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        UnlockEmitter unlockEmitter = new UnlockEmitter(singleEmitter);
        Intrinsics.checkNotNullParameter(unlockable, "item");
        Intrinsics.checkNotNullParameter(unlockEmitter, "listener");
        Intrinsics.checkNotNullParameter(str, "impressionSource");
        String unlockMessage = "unlockItem " + unlockable;
        Intrinsics.checkNotNullParameter("ContentUnlocker: Unlocker", "tag");
        Intrinsics.checkNotNullParameter(unlockMessage, "msg");
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", unlockMessage);
        }
        // The store is looked up by the item's runtime class; the check below throws a
        // NullPointerException when no store exists for that class.
        UnlockStore adapter = unlocker.getAdapter(unlockable.getClass());
        Intrinsics.checkNotNull(adapter);
        if (adapter.isLocked(unlockable)) {
            unlocker.settings.addSpinner();
            // currentTask lives on the unlocker, not on this subscription, so later unlocks reuse
            // the same handler; a new one is built only when none exists yet.
            if (unlocker.currentTask == null) {
                Intrinsics.checkNotNullParameter("ContentUnlocker: Unlocker", "tag");
                Intrinsics.checkNotNullParameter("create new unlock task", "msg");
                if (DebugFlags.enabled) {
                    Log.i("ContentUnlocker: Unlocker", "create new unlock task");
                }
                unlocker.currentTask = new AdRequestHandler(unlocker.source);
            } else {
                Intrinsics.checkNotNullParameter("ContentUnlocker: Unlocker", "tag");
                Intrinsics.checkNotNullParameter("use old unlock task", "msg");
                if (DebugFlags.enabled) {
                    Log.i("ContentUnlocker: Unlocker", "use old unlock task");
                }
            }
            AdRequestHandler adRequestHandler = unlocker.currentTask;
            Intrinsics.checkNotNull(adRequestHandler);
            TaskListener taskListener = new TaskListener(unlocker, unlockEmitter, str, adapter, unlockable);
            Intrinsics.checkNotNullParameter(taskListener, "listener");
            // The assignment replaces any earlier listener, so only the latest subscriber's
            // TaskListener receives results from a reused handler.
            adRequestHandler.listener = adRequestHandler.new WrappedListener(taskListener);
            Unlocker.UnlockerSourceListener taskHolder = unlocker.listener;
            AdRequestHandler wrappedTask = unlocker.currentTask;
            Intrinsics.checkNotNull(wrappedTask);
            Objects.requireNonNull(taskHolder);
            Intrinsics.checkNotNullParameter(wrappedTask, "wrapped");
            Intrinsics.checkNotNullParameter("ContentUnlocker: Unlocker", "tag");
            Intrinsics.checkNotNullParameter("insert wrapped", "msg");
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", "insert wrapped");
            }
            taskHolder.downstream = wrappedTask;
            // scheduleTimer receives this subscriber's UnlockEmitter, the same object the
            // TaskListener reports to.
            unlocker.scheduleTimer(unlockEmitter);
            String startMessage = "starting task " + unlocker;
            Intrinsics.checkNotNullParameter("ContentUnlocker: Unlocker", "tag");
            Intrinsics.checkNotNullParameter(startMessage, "msg");
            if (DebugFlags.enabled) {
                Log.i("ContentUnlocker: Unlocker", startMessage);
            }
            AdRequestHandler task = unlocker.currentTask;
            Intrinsics.checkNotNull(task);
            Intrinsics.checkNotNullParameter(str, "impressionSource");
            // A task is started only once; it loads the ad when not ready yet, otherwise shows it
            if (!task.loading) {
                // loading is set before load or show is called, so a handler that is reused by a
                // later subscription skips this whole block.
                task.loading = true;
                if (!task.source.isReady()) {
                    task.source.load(str);
                } else {
                    task.source.show(str);
                }
            }
            return;
        }
        String alreadyUnlockedMessage = unlockable + " already unlocked";
        Intrinsics.checkNotNullParameter("ContentUnlocker: Unlocker", "tag");
        Intrinsics.checkNotNullParameter(alreadyUnlockedMessage, "msg");
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", alreadyUnlockedMessage);
        }
        // An item that is already unlocked succeeds right away, without showing the spinner or
        // touching any task.
        unlockEmitter.onSuccess();
    }
}
