// Stand-in for ironSource SDK type com.ironsource.mediationsdk.logger.IronLog (ad service, not rebuilt): only the members the app calls.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public static final IronLog API = null;

    public void verbose(String arg0) {
    }
}
