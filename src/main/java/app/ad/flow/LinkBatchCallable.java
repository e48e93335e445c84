/*
 * Hands a list of strings to the handler's b method and then reports TRUE.
 */
package app.ad.flow;

import com.smaato.sdk.ad.LinkHandlerImpl;

import java.util.List;
import java.util.concurrent.Callable;

public final class LinkBatchCallable implements Callable<Boolean> {

    public final LinkHandlerImpl handler;
    public final List<String> batch;

    public LinkBatchCallable(LinkHandlerImpl handler, List<String> batch) {
        this.handler = handler;
        this.batch = batch;
    }

    @Override
    public final Boolean call() {
        // The result says only that b returned; an exception thrown by b propagates to the caller
        // of call.
        handler.b(batch);
        return Boolean.TRUE;
    }
}
