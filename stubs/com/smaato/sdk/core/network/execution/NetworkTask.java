// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkTask (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Supplier;

import network.exec.TaskResultConsumer;

public abstract class NetworkTask extends Task {
    /** The in-tree handler that reports a step's result to the task's listener. */
    public static Consumer<TaskStepResult<?>> standardResultHandler(Logger logger, ErrorMapper errorMapper, Task task, Task.Listener listener) {
        return new TaskResultConsumer(listener, task, errorMapper, logger);
    }

    /** Runs the step and hands its result on. */
    public static <T> Runnable createRunnable(NetworkTask networkTask, Supplier<TaskStepResult<T>> step, Consumer<TaskStepResult<?>> handler) {
        return () -> handler.accept(step.get());
    }

    /** The SDK's request runner is not rebuilt: the request is not sent, and the handler hears that it was cancelled. */
    public static Runnable createRunnable(NetworkTask networkTask, NetworkActions networkActions, NetworkRequest request,
                                          SomaApiContext apiContext, Function<Object, Object> responseReader,
                                          Consumer<TaskStepResult<?>> handler) {
        return () -> handler.accept(TaskStepResult.cancelled());
    }
}
