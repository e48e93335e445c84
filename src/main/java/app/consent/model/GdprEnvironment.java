package app.consent.model;

import androidx.annotation.NonNull;

public enum GdprEnvironment {
    PROD("https://gdpr.vendor.example"),
    DEV("https://gdpr.vendor-dev.example");

    /**
     * The consent server setting: when this system property names a server on this machine (a loopback address),
     * the consent setup asks it instead of the environment's own server. Unset, or naming any other host, the
     * environment's url stays.
     */
    public static final String SERVER_PROPERTY = "app.consent.server";

    private final String url;

    GdprEnvironment(String url) {
        this.url = url;
    }

    /**
     * Base URL with no trailing slash, so appended paths should start with "/".
     */
    @NonNull
    public final String getUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && (server.startsWith("http://127.0.0.1:") || server.startsWith("http://localhost:"))) {
            return server;
        }
        return this.url;
    }
}
