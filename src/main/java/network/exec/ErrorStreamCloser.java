/*
 * Closes a connection's error stream as a CheckedRunnable, so an IOException from closing goes to
 * whoever runs it, as ConnectionCloser does.
 */
package network.exec;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class ErrorStreamCloser implements CheckedRunnable {

    public final HttpURLConnection connection;

    public ErrorStreamCloser(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() throws IOException {
        connection.getErrorStream().close();
    }
}
