/*
 * Handles an exception by closing whatever connection the shared reference holds at that moment,
 * through ConnectionCloser. The exception itself is not inspected, and an empty reference leaves
 * nothing to close.
 */
package network.exec;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionDisconnectConsumer implements Consumer<Exception> {

    public final AtomicReference<HttpURLConnection> connectionRef;

    public ConnectionDisconnectConsumer(AtomicReference<HttpURLConnection> connectionRef) {
        this.connectionRef = connectionRef;
    }

    @Override
    public void accept(Exception e) {

        Objects.onNotNull(connectionRef.get(), ConnectionCloser.INSTANCE);
    }
}
