/*
 * Closes a connection's input stream as a CheckedRunnable, leaving any IOException from
 * getInputStream or close to whoever runs it.
 */
package network.exec;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class InputStreamCloser implements CheckedRunnable {

    public final HttpURLConnection connection;

    public InputStreamCloser(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() throws IOException {
        connection.getInputStream().close();
    }
}
