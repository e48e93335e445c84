// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdRenderer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.nativead;

public interface NativeAdRenderer {
}
