/*
 * Supplies the result of resolving a click-through URL by wrapping a ResolveRedirectFunction with
 * networkActions.wrapIo and applying it at once. The URL, connection settings and API context come
 * from fields fixed at construction. Whatever.INSTANCE is passed only because the IoFunction
 * signature needs an argument.
 */
package network.exec;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Supplier;

public final class RedirectResolveSupplier implements Supplier<TaskStepResult<String>> {

    public final NetworkActions networkActions;
    public final  ClickThroughUrlRedirectResolver redirectResolver;
    public final  String url;
    public final  ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig;
    public final  SomaApiContext apiContext;

    public RedirectResolveSupplier(final NetworkActions networkActions,
                                   final ClickThroughUrlRedirectResolver redirectResolver,
                                   final String url, final ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig,
                                   final SomaApiContext apiContext) {
        this.networkActions = networkActions;
        this.redirectResolver = redirectResolver;
        this.url = url;
        this.connectionConfig = connectionConfig;
        this.apiContext = apiContext;
    }

    @Override
    public TaskStepResult<String> get() {
        // get declares no checked exception, while the wrapped IoFunction's contract allows
        // IOException, so wrapIo's returned function is what gets applied; resolution runs anew on
        // every get call.
        return networkActions.wrapIo(
                new ResolveRedirectFunction(
                        redirectResolver,
                        url,
                        connectionConfig,
                        apiContext)
        ).apply(Whatever.INSTANCE);
    }
}
