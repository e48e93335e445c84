// Stand-in for Smaato SDK type com.smaato.sdk.core.datacollector.SystemInfo (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.datacollector;

public class SystemInfo {
    /** The platform's HTTP user agent. */
    public String getUserAgent() {
        return System.getProperty("http.agent", "Android");
    }
}
