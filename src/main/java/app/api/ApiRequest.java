/*
 * Holds a url and a user agent string. Each is passed through the SDK's Objects.requireNonNull
 * before it is stored.
 */
package app.api;

import com.smaato.sdk.core.util.Objects;

public class ApiRequest {

    public final String url;
    public final String userAgent;

    public ApiRequest(String url, String userAgent) {
        this.url = Objects.requireNonNull(url);
        this.userAgent = Objects.requireNonNull(userAgent);
    }
}
