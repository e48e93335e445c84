// Stand-in for ironSource SDK type com.ironsource.mediationsdk.logger.IronLog (ad service, not rebuilt): only the members the app calls.
package com.ironsource.mediationsdk.logger;

public enum IronLog {
    API;

    public void verbose(String text) {
    }

    public void error(String text) {
        android.util.Log.e("IronLog." + name(), text);
    }
}
