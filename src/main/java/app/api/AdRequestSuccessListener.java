/*
 * Carries a successful ad request, made up of its Task and ApiAdResponse, to an
 * ApiConnector.Listener when accepted. The connector passed on is the this$0 field of the held
 * ApiConnector$a, read when accept runs.
 */
package app.api;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiConnector$a;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdRequestSuccessListener implements Consumer<ApiConnector.Listener> {

    public final ApiConnector$a listener;
    public final Task task;
    public final ApiAdResponse response;

    public AdRequestSuccessListener(ApiConnector$a listener, Task task, ApiAdResponse response) {
        this.listener = listener;
        this.task = task;
        this.response = response;
    }

    @Override
    public void accept(ApiConnector.Listener requestListener) {
        requestListener.onAdRequestSuccess(listener.this$0, task, response);
    }
}
