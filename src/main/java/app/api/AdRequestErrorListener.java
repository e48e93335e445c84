/*
 * Carries a failed ad request, made up of its Task and ApiConnectorException, to an
 * ApiConnector.Listener when accepted. The connector handed to onAdRequestError is the this$0
 * field of the held ApiConnector$a, read when accept runs, not when the object is built.
 */
package app.api;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiConnector$a;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdRequestErrorListener implements Consumer<ApiConnector.Listener> {

    public final ApiConnector$a listener;
    public final Task task;
    public final ApiConnectorException exception;

    public AdRequestErrorListener(ApiConnector$a listener, Task task, ApiConnectorException exception) {
        this.listener = listener;
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void accept(ApiConnector.Listener requestListener) {
        // All three values are passed on exactly as they were captured in the constructor.
        requestListener.onAdRequestError(listener.this$0, task, exception);
    }
}
