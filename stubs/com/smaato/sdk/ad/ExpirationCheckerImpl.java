// Stand-in for Smaato SDK type com.smaato.sdk.ad.ExpirationCheckerImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ad;

public class ExpirationCheckerImpl {
    public static int a;
}
