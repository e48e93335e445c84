// Stand-in for Verizon Ads SDK type com.verizon.ads.EnvironmentInfo (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads;

import android.content.Context;

public class EnvironmentInfo {

    public static class AdvertisingIdInfo {
    }

    public static AdvertisingIdInfo getAdvertisingIdInfo(Context context) {
        return null;
    }
}
