// Stand-in for Smaato SDK type com.smaato.sdk.core.BuildConfig (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class BuildConfig {
    public static final BuildConfig SOMA_API_URL = null;
    public static final BuildConfig SOMA_API_URL_INDIA = null;
    public static final BuildConfig SOMA_VIOLATIONS_AGGREGATOR_URL = null;
}
