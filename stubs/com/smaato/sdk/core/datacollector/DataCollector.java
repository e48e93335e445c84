// Stand-in for Smaato SDK type com.smaato.sdk.core.datacollector.DataCollector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
    public SystemInfo getSystemInfo() {
        return new SystemInfo();
    }
}
