/*
 * Builds the Runnable for a NetworkTask that resolves a click-through URL's redirects instead of
 * sending a plain request. The work step is a RedirectResolveSupplier, which runs
 * ClickThroughUrlRedirectResolver.resolve through networkActions.wrapIo. The result goes to
 * NetworkTask's standard result handler with the stored logger, errorMapper and listener.
 */
package network.exec;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.fi.Function;

public final class NetworkTaskRunnableFunction implements Function<NetworkTask, Runnable> {

    public final NetworkActions networkActions;
    /**
     * Follows the redirects; it is only passed on here, through RedirectResolveSupplier into
     * ResolveRedirectFunction.
     */
    public final ClickThroughUrlRedirectResolver redirectResolver;
    /**
     * Fixed per instance, so every task bound through this function resolves the same starting
     * URL.
     */
    public final String url;
    public final ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig;
    public final SomaApiContext apiContext;
    public final Logger logger;
    public final ErrorMapper errorMapper;
    public final Task.Listener taskListener;

    public NetworkTaskRunnableFunction(NetworkActions networkActions,
                                       ClickThroughUrlRedirectResolver redirectResolver,
                                       String url, ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig,
                                       SomaApiContext apiContext,
                                       Logger logger, ErrorMapper errorMapper,
                                       Task.Listener taskListener) {
        this.networkActions = networkActions;
        this.redirectResolver = redirectResolver;
        this.url = url;
        this.connectionConfig = connectionConfig;
        this.apiContext = apiContext;
        this.logger = logger;
        this.errorMapper = errorMapper;
        this.taskListener = taskListener;
    }

    @Override
    public Runnable apply(NetworkTask networkTask) {
        // A new RedirectResolveSupplier is built on each apply call, each one carrying the same
        // five stored values, and is paired with a result handler bound to the given task.
        return NetworkTask.createRunnable(
                            networkTask,
                            new RedirectResolveSupplier(
                                    networkActions,
                                    redirectResolver,
                                    url,
                                    connectionConfig,
                                    apiContext),
                        NetworkTask.standardResultHandler(logger, errorMapper, networkTask, taskListener));
    }
}
