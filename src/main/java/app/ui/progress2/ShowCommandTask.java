/*
 * Runnable that stores a command in the unlocker's task queue state. The command starts the
 * unlocker's timeout for the given callbacks and then shows the ad source for the unlock feature.
 * The runnable marks the command pending. If the queue is already ready, it runs the command at
 * once and clears pending; otherwise the command stays stored with pending set.
 */
package app.ui.progress2;

import android.util.Log;

import app.unlock.model.UnlockCallbacks;

public final class ShowCommandTask
implements Runnable {
    public final Unlocker this$0;
    public final UnlockCallbacks $task;
    public final String $unlockFeature;

    public ShowCommandTask(Unlocker unlocker, UnlockCallbacks unlockCallbacks, String string2) {
        this.this$0 = unlocker;
        this.$task = unlockCallbacks;
        this.$unlockFeature = string2;
    }

    @Override
    public final void run() {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker: Unlocker", "task's Listener : addShowCommand");
        }
        UnlockState unlockState = this.this$0.taskQueue;
        UnlockState.Callback2 command = new UnlockState.Callback2() {
            @Override
            public void execute() {
                if (DebugFlags.enabled) {
                    Log.i("ContentUnlocker: Unlocker", "showRewarded");
                }
                ShowCommandTask task = ShowCommandTask.this;
                // The timeout is scheduled before show. If the source never reports back, the
                // timer's failure path still runs.
                task.this$0.scheduleTimer(task.$task);
                ShowCommandTask sameTask = ShowCommandTask.this;
                sameTask.this$0.source.show(sameTask.$unlockFeature);
            }
        };
        unlockState.command = command;
        UnlockState queue = this.this$0.taskQueue;
        queue.pending = true;
        // Runs the stored command at once when the queue is already ready.
        if (queue.ready) {
            UnlockState.Callback2 pendingCommand = queue.command;
            if (pendingCommand != null) {
                pendingCommand.execute();
            }
            queue.pending = false;
        }
    }
}
