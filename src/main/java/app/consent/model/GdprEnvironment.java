package app.consent.model;

import androidx.annotation.NonNull;

public enum GdprEnvironment {
    PROD("https://gdpr.vendor.example"),
    DEV("https://gdpr.vendor-dev.example");

    private final String url;

    GdprEnvironment(String url) {
        this.url = url;
    }

    /**
     * Base URL with no trailing slash, so appended paths should start with "/".
     */
    @NonNull
    public final String getUrl() {
        return this.url;
    }
}
