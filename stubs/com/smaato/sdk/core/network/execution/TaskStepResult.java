// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.TaskStepResult (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public final class TaskStepResult<T> {
    public final T success;
    public final boolean isCancelled;
    public final Exception error;

    private TaskStepResult(T success, boolean isCancelled, Exception error) {
        this.success = success;
        this.isCancelled = isCancelled;
        this.error = error;
    }

    public static <T> TaskStepResult<T> success(T value) {
        return new TaskStepResult<>(value, false, null);
    }

    public static <T> TaskStepResult<T> cancelled() {
        return new TaskStepResult<>(null, true, null);
    }

    public static <T> TaskStepResult<T> error(Exception error) {
        return new TaskStepResult<>(null, false, error);
    }
}
