/*
 * Outcome of a network call. Success carries a status code, a typed body, response headers and a
 * receive time, and Failure carries a status code and an error message. Each subclass supplies
 * getStatusCode, and the base class decides success from that number alone.
 */
package app.network;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import z.v.c.Intrinsics;

public abstract class NetworkResult<T> {
    public NetworkResult() {
    }

    public NetworkResult(DefaultConstructorMarker marker) {
    }

    public static final class Success<T> extends NetworkResult<T> {
        public final T body;
        public final Map<String, List<String>> headers;
        public final long receivedAt;
        public final int statusCode;

        public Success(int statusCode, T body, Map<String, ? extends List<String>> headers, long receivedAt) {
            Intrinsics.g(headers, "headers");
            this.statusCode = statusCode;
            this.body = body;
            this.headers = (Map<String, List<String>>) headers;
            this.receivedAt = receivedAt;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    public static final class Failure<T> extends NetworkResult<T> {
        public final String errorMessage;
        public final int statusCode;

        public Failure(int statusCode, String errorMessage) {
            Intrinsics.g(errorMessage, "errorMessage");
            this.statusCode = statusCode;
            this.errorMessage = errorMessage;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Success means a status in 200..299 inclusive: 204 gives true, while 199 and 300 give false.
     * The subclass plays no part, so a Failure built with status 200 also reports true.
     */
    public final boolean isSuccessful() {
        int statusCode = getStatusCode();
        return 200 <= statusCode && statusCode <= 299;
    }

    /** The same test as isSuccessful, under the name the SDK's Kotlin callers use. */
    public final boolean isSuccess() {
        return isSuccessful();
    }

    public abstract int getStatusCode();
}
