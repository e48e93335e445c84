/*
 * Opens an HttpURLConnection for a URL through NetworkActions and records it in the shared
 * reference before returning it as a success. Readers of that reference, such as
 * ConnectionDisconnectConsumer, can then close it later.
 */
package network.exec;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.TaskStepResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class OpenConnectionFunction implements IoFunction<String, TaskStepResult<HttpURLConnection>> {
    public final NetworkActions networkActions;
    public final AtomicReference<HttpURLConnection> connectionRef;

    public OpenConnectionFunction(NetworkActions networkActions,
                                  AtomicReference<HttpURLConnection> connectionRef) {
        this.networkActions = networkActions;
        this.connectionRef = connectionRef;
    }

    @Override
    public TaskStepResult<HttpURLConnection> apply(String url) throws IOException {
        // The cast throws ClassCastException if the opened connection is not an HttpURLConnection;
        // an IOException from opening leaves the reference untouched.
        HttpURLConnection connection = (HttpURLConnection) networkActions.openConnection(url);
        // Stored before returning, so a failure handled after this point can still find the
        // connection; a second call replaces the earlier one.
        connectionRef.set(connection);
        return TaskStepResult.success(connection);
    }
}
