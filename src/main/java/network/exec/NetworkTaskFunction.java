/*
 * Holds what is needed to run one network request and, given a NetworkTask, builds that task's
 * Runnable through NetworkTask.createRunnable. Each response is passed to HttpTask.c with the
 * stored logger. The logger, errorMapper and taskListener go to NetworkTask's standard result
 * handler together with the same task.
 */
package network.exec;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.HttpTask;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.fi.Function;

/**
 * A function from task to runnable, so one configured request can be bound to whichever
 * NetworkTask instance the caller supplies.
 */
public final class NetworkTaskFunction implements Function<NetworkTask, Runnable> {

    public final NetworkActions networkActions;
    public final NetworkRequest request;
    public final SomaApiContext apiContext;
    public final Logger logger;
    public final ErrorMapper errorMapper;
    public final Task.Listener taskListener;

    public NetworkTaskFunction(NetworkActions networkActions,
                               NetworkRequest request,
                               SomaApiContext apiContext,
                               Logger logger,
                               ErrorMapper errorMapper,
                               Task.Listener taskListener) {
        this.networkActions = networkActions;
        this.request = request;
        this.apiContext = apiContext;
        this.logger = logger;
        this.errorMapper = errorMapper;
        this.taskListener = taskListener;
    }

    @Override
    public Runnable apply(NetworkTask networkTask) {
        // The fields are passed through unchanged; this class adds no state of its own between
        // calls.
        return NetworkTask.createRunnable(
                networkTask,
                networkActions,
                request,
                apiContext,
                responseData -> HttpTask.c(logger, responseData),
                NetworkTask.standardResultHandler(logger, errorMapper, networkTask, taskListener));
    }
}
