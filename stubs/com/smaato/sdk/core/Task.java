// Stand-in for Smaato SDK type com.smaato.sdk.core.Task (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class Task {
    private volatile boolean cancelled;

    /** A cancelled task reports neither success nor failure. */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }


    public static class Listener {
        public void onSuccess(Task task, Object value) {
        }

        public void onFailure(Task task, Object value) {
        }
    }
}
