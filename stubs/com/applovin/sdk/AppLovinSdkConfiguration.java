// Stand-in for the AppLovin MAX SDK configuration: no country is known without the ad server.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    public String getCountryCode() {
        return "";
    }
}
