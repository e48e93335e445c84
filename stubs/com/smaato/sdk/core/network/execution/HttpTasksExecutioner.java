// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.HttpTasksExecutioner (ad service, not rebuilt): runs each
// request on its executor through the SDK's request steps (network.exec.NetworkTaskFunction).
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;

import java.util.concurrent.ExecutorService;

import network.exec.NetworkTaskFunction;

public class HttpTasksExecutioner extends Executioner {
    private final Logger logger;
    private final NetworkActions networkActions;
    private final ExecutorService executorService;
    private final ErrorMapper errorMapper;

    public HttpTasksExecutioner(Object logger, Object networkActions, ExecutorService executorService, ErrorMapper errorMapper) {
        this.logger = (Logger) logger;
        this.networkActions = (NetworkActions) networkActions;
        this.executorService = executorService;
        this.errorMapper = errorMapper;
    }

    @Override
    public Task submitRequest(NetworkRequest request, SomaApiContext apiContext, Task.Listener listener) {
        NetworkTask task = new NetworkTask() {
        };
        executorService.execute(new NetworkTaskFunction(networkActions, request, apiContext, logger, errorMapper, listener).apply(task));
        return task;
    }
}
