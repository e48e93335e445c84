/*
 * Immutable settings for one request: an enabled flag, connect and read timeouts in milliseconds,
 * and a map of extra headers. Callers can set all four explicitly, take every default through the
 * no-argument constructor, or mix the two through the mask constructor, which overwrites only the
 * arguments whose bits are set.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

import z.v.c.Intrinsics;

public final class NetworkRequestOptions {
    public final Map<String, String> additionalHeaders;
    public final int connectTimeoutMs;
    public final boolean enabled;
    public final int readTimeoutMs;

    /** The defaults: redirects followed, 30 s timeouts, no extra headers. */
    public NetworkRequestOptions() {
        // A new HashMap is made on each call, so instances built with defaults never share one
        // header map.
        this(true, 30000, 30000, new HashMap<>());
    }

    public NetworkRequestOptions(boolean enabled, int connectTimeoutMs, int readTimeoutMs, Map<String, String> additionalHeaders) {
        Intrinsics.g(additionalHeaders, "additionalHeaders");
        this.enabled = enabled;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.additionalHeaders = additionalHeaders;
    }

    // Bits in defaultsMask replace the matching argument with its default value.
    public NetworkRequestOptions(boolean enabled, int connectTimeoutMs, int readTimeoutMs, Map additionalHeaders, int defaultsMask) {
        // Example: mask 6 sets bits 2 and 4, so both timeouts become 30000 while enabled and the
        // header map keep the values passed in. Mask 15 gives the same values as the no-argument
        // constructor.
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            connectTimeoutMs = 30000;
        }
        if ((defaultsMask & 4) != 0) {
            readTimeoutMs = 30000;
        }
        if ((defaultsMask & 8) != 0) {
            additionalHeaders = new HashMap<>();
        }
        Intrinsics.g(additionalHeaders, "additionalHeaders");
        this.enabled = enabled;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.additionalHeaders = additionalHeaders;
    }
}
