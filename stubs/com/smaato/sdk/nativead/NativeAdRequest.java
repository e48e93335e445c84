// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdRequest (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.nativead;

public class NativeAdRequest {
}
