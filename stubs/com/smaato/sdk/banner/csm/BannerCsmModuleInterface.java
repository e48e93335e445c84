// Stand-in for Smaato SDK type com.smaato.sdk.banner.csm.BannerCsmModuleInterface (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.csm;

public class BannerCsmModuleInterface {
    public String moduleDiName() {
        return null;
    }
}
