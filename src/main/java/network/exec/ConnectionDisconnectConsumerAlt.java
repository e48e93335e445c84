/*
 * Takes an exception, ignores its contents, and passes the connection currently stored in the
 * shared reference to ConnectionCloser. Objects.onNotNull skips this when no connection has been
 * stored.
 */
package network.exec;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionDisconnectConsumerAlt implements Consumer<Exception> {

    public final AtomicReference<HttpURLConnection> connectionRef;

    public ConnectionDisconnectConsumerAlt(AtomicReference<HttpURLConnection> connectionRef) {
        this.connectionRef = connectionRef;
    }

    @Override
    public void accept(Exception e) {

        Objects.onNotNull(connectionRef.get(), ConnectionCloser.INSTANCE);
    }
}
