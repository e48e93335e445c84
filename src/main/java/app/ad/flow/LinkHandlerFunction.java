/*
 * Recovers from an error by ignoring the throwable and returning a flow built from a callable.
 * That callable passes the stored fallback link to the handler's j method, and the same link is
 * used for every error.
 */
package app.ad.flow;

import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class LinkHandlerFunction implements Function1<Throwable, Flow<?>> {

    public final LinkHandlerImpl handler;
    public final String fallbackLink;

    public LinkHandlerFunction(LinkHandlerImpl handler, String fallbackLink) {
        this.handler = handler;
        this.fallbackLink = fallbackLink;
    }

    @Override
    public final Flow<?> apply(Throwable e) {
        return Flow.fromCallable(() -> handler.j(fallbackLink));
    }
}
