// Stand-in for Verizon Ads SDK type com.verizon.ads.ConfigurationProvider (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads;

public class ConfigurationProvider {

    public static interface UpdateListener {
        void onComplete(ConfigurationProvider configurationProvider, ErrorInfo errorInfo);
    }
}
