// Stand-in for Play Core's com.google.android.play.core.tasks.Task: a small working task that runs its listeners on completion.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<ResultT> {
    private boolean complete;
    private ResultT result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    void complete(ResultT result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized ResultT getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // This stub wraps the failure in a plain RuntimeException, while Play Core's Task
            // throws its own RuntimeExecutionException when getResult is called on a failed task.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
        return this;
    }
}
