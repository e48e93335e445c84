// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver (ad service, not rebuilt):
// resolves a click-through url for the SDK's redirect step (network.exec.ResolveRedirectFunction) by following its redirects
// hop by hop through a RedirectConnection wrapped by the SDK's network.exec.CancellableRedirectConnection.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.exception.TooManyRedirectsException;
import com.smaato.sdk.core.util.Objects;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import network.exec.CancellableRedirectConnection;
import network.exec.ConnectionCloser;

public class ClickThroughUrlRedirectResolver {
    private static final int MAX_REDIRECTS = 10;
    private static final int TIMEOUT_MILLIS = 10_000;

    public static class ConnectionConfig {
    }

    /** The url the last redirect leads to; an error status, a failed connection or too many hops end as the error. */
    public TaskStepResult<String> resolve(String text, Object value, SomaApiContext somaApiContext) {
        AtomicReference<HttpURLConnection> connectionRef = new AtomicReference<>();
        RedirectConnection connection = new CancellableRedirectConnection(connectionRef, new Hop(connectionRef));
        try {
            String url = text;
            for (int hops = 0; hops <= MAX_REDIRECTS; hops++) {
                TaskStepResult<String> next = connection.go(url, TIMEOUT_MILLIS);
                if (next.success == null || next.success.equals(url)) {
                    return next;
                }
                url = next.success;
            }
            return TaskStepResult.error(new TooManyRedirectsException());
        } finally {
            Objects.onNotNull(connectionRef.get(), ConnectionCloser.INSTANCE);
        }
    }

    /** One hop: the redirect's target, or the url itself where the answer is no redirect. */
    private static final class Hop implements RedirectConnection {
        private final AtomicReference<HttpURLConnection> connectionRef;

        Hop(AtomicReference<HttpURLConnection> connectionRef) {
            this.connectionRef = connectionRef;
        }

        @Override
        public TaskStepResult<String> go(String text, int number) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(text).openConnection();
                connectionRef.set(connection);
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(number);
                connection.setReadTimeout(number);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (code >= 300 && code < 400 && location != null) {
                    return TaskStepResult.success(new URL(new URL(text), location).toString());
                }
                if (code >= 400) {
                    return TaskStepResult.error(new IOException("HTTP " + code + " from " + text));
                }
                return TaskStepResult.success(text);
            } catch (IOException e) {
                return TaskStepResult.error(e);
            }
        }
    }
}
