/*
 * Holds the status code, headers and body of one config HTTP response.
 */
package app.config.loader.rx;

import java.util.Collections;
import java.util.Map;

public class ConfigHttpResult {
    public final int code;
    public final Map<String, String> headers;
    public final String body;

    public ConfigHttpResult(int code, Map<String, String> headers, String body) {
        this.code = code;
        // Null headers become an empty map; otherwise holders get a read-only view that cannot be
        // changed through it.
        this.headers = headers != null
                ? Collections.unmodifiableMap(headers)
                : Collections.<String, String>emptyMap();
        this.body = body;
    }
}
