/*
 * Sends the request on an already configured HttpURLConnection, choosing the path by its request
 * method. GET and POST without a body just connect, POST with a body streams the body out, and any
 * other method yields an error result. The connection is returned in the success result so a later
 * step can read the response.
 */
package network.exec;

import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.TaskStepResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HttpRequestBodyFunction implements IoFunction<HttpURLConnection, TaskStepResult<HttpURLConnection>> {

    public final byte[] body;

    public HttpRequestBodyFunction(byte[] body) {
        this.body = body;
    }

    @Override
    public TaskStepResult<HttpURLConnection> apply(HttpURLConnection connection) throws IOException {

        final byte[] b = body;

        String requestMethod = connection.getRequestMethod();

        // Methods are compared by exact name, e.g. "GET" against the connection's getRequestMethod
        // value.
        if (NetworkRequest.Method.GET.getMethodName().equals(requestMethod)) {
            connection.connect();
            return TaskStepResult.success(connection);
        }

        if (NetworkRequest.Method.POST.getMethodName().equals(requestMethod)) {

            if (b != null) {
                // Enables output before getOutputStream is called, which opens the connection for
                // writing.
                connection.setDoOutput(true);
                try (ByteArrayInputStream inputStream = new ByteArrayInputStream(b);
                     OutputStream outputStream = connection.getOutputStream()) {

                    // The body is copied in 4096-byte chunks; a 10000-byte body goes out as 4096,
                    // 4096 and then 1808 bytes, while an empty array writes nothing but still
                    // flushes.
                    final byte[] buffer = new byte[4096];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {

                        // Checked between chunks, so an interrupt stops the upload mid-body;
                        // try-with-resources still closes both streams, and isInterrupted leaves
                        // the thread's flag set.
                        if (Thread.currentThread().isInterrupted()) {
                            return TaskStepResult.cancelled();
                        }

                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                }
                return TaskStepResult.success(connection);
            }

            // POST with a null body: connect without enabling output, then fall through to the
            // final success.
            connection.connect();
        } else {
            return TaskStepResult.error(new UnsupportedOperationException("Only GET and POST requests for now"));
        }

        return TaskStepResult.success(connection);
    }
}
