// Stand-in for Smaato SDK type com.smaato.sdk.core.BuildConfig (ad service, not rebuilt): its server addresses point at this machine.
package com.smaato.sdk.core;

public final class BuildConfig {
    public static final String SOMA_API_URL = "http://localhost/oapi/v6/ad";
    public static final String SOMA_API_URL_INDIA = "http://localhost/oapi/v6/ad";
    public static final String SOMA_VIOLATIONS_AGGREGATOR_URL = "http://localhost/violations";

    private BuildConfig() {
    }
}
