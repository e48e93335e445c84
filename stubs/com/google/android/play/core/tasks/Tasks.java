// Stand-in for Play Core's com.google.android.play.core.tasks.Tasks: tasks that are complete from the start.
package com.google.android.play.core.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        Task<ResultT> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    public static <ResultT> Task<ResultT> forException(Exception exception) {
        Task<ResultT> task = new Task<>();
        task.complete(null, exception);
        return task;
    }
}
