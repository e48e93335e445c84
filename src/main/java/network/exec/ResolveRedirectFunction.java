/*
 * Adapts ClickThroughUrlRedirectResolver.resolve to the IoFunction interface. It binds the URL,
 * connection settings and API context at construction, so apply needs no real input.
 */
package network.exec;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Whatever;

/**
 * apply declares no IOException even though IoFunction allows one, so this step adds no checked
 * exception of its own.
 */
public final class ResolveRedirectFunction implements IoFunction<Whatever, TaskStepResult<String>> {

    public final ClickThroughUrlRedirectResolver redirectResolver;
    public final String url;
    public final ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig;
    public final SomaApiContext apiContext;

    public ResolveRedirectFunction(ClickThroughUrlRedirectResolver redirectResolver,
                                   String url,
                                   ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig,
                                   SomaApiContext apiContext) {
        this.redirectResolver = redirectResolver;
        this.url = url;
        this.connectionConfig = connectionConfig;
        this.apiContext = apiContext;
    }

    @Override
    public TaskStepResult<String> apply(Whatever whatever) {
        // The Whatever argument is ignored; success, error and cancellation are all decided by the
        // resolver and returned as is.
        return redirectResolver.resolve(url, connectionConfig, apiContext);
    }
}
