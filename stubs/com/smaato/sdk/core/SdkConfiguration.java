// Stand-in for Smaato SDK type com.smaato.sdk.core.SdkConfiguration (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class SdkConfiguration {
    public com.smaato.sdk.core.ad.UserInfo getUserInfo() {
        return new com.smaato.sdk.core.ad.UserInfo();
    }
}
