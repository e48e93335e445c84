// Stand-in for Smaato SDK type com.smaato.sdk.banner.framework.BannerModuleInterface (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.framework;

public class BannerModuleInterface {
    public static int a;
}
