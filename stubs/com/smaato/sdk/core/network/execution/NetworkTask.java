// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkTask (ad service, not rebuilt): a request's task,
// whose runner sends it through the SDK's own request steps (network/exec).
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.NetworkResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Supplier;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import network.exec.HttpRequestBodyFunction;
import network.exec.OpenConnectionFunction;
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

    /**
     * Sends the request through the SDK's steps (open the connection, send by method and body), reads the answer as a
     * NetworkResponse for the response reader, and hands the result on; a cancelled task hears nothing.
     */
    public static Runnable createRunnable(NetworkTask networkTask, NetworkActions networkActions, NetworkRequest request,
                                          SomaApiContext apiContext, Function<Object, Object> responseReader,
                                          Consumer<TaskStepResult<?>> handler) {
        return () -> {
            AtomicReference<HttpURLConnection> opened = new AtomicReference<>();
            TaskStepResult<?> result = networkActions.wrapIo(new OpenConnectionFunction(networkActions, opened)).apply(request.getUrl());
            try {
                if (result.success != null) {
                    HttpURLConnection connection = opened.get();
                    connection.setRequestMethod(request.getMethod().getMethodName());
                    for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    result = networkActions.wrapIo(new HttpRequestBodyFunction(request.getBody())).apply(connection);
                    if (result.success != null) {
                        result = networkActions.wrapIo(NetworkTask::read).apply(connection);
                    }
                    if (result.success != null) {
                        result = TaskStepResult.success(responseReader.apply(result.success));
                    }
                }
            } catch (IOException e) {
                result = TaskStepResult.error(e);
            } finally {
                if (opened.get() != null) {
                    opened.get().disconnect();
                }
            }
            if (!networkTask.isCancelled()) {
                handler.accept(result);
            }
        };
    }

    private static TaskStepResult<NetworkResponse> read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] body = in == null ? new byte[0] : in.readAllBytes();
        if (in != null) {
            in.close();
        }
        return TaskStepResult.success(new NetworkResponse(code, connection.getHeaderFields(), body));
    }
}
