/*
 * Wraps another RedirectConnection so that the HttpURLConnection currently held in the shared
 * reference is closed through ConnectionCloser before each redirect is followed. The wrapped
 * connection then makes the actual request.
 */
package network.exec;

import com.smaato.sdk.core.network.execution.RedirectConnection;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Objects;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRedirectConnection implements RedirectConnection {

    public final RedirectConnection redirectConnection;
    /**
     * Only read here, never set or cleared, so whatever it holds at each go call is what gets
     * closed.
     */
    public final AtomicReference<HttpURLConnection> connectionRef;


    public CancellableRedirectConnection(AtomicReference<HttpURLConnection> connectionRef,
                                         RedirectConnection redirectConnection) {
        this.connectionRef = connectionRef;
        this.redirectConnection = redirectConnection;
    }

    @Override
    public TaskStepResult<String> go(String url, int connTimeout) {
        // Close the previous connection before following the redirect.
        Objects.onNotNull(connectionRef.get(), ConnectionCloser.INSTANCE);
        // Success, error or cancellation all come back unchanged from the wrapped connection.
        return redirectConnection.go(url, connTimeout);
    }
}
