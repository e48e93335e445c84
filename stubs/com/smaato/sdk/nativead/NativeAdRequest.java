// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdRequest (ad service, not rebuilt): only the members the app calls.
// The publisher and ad space that a native ad is asked for.
package com.smaato.sdk.nativead;

public class NativeAdRequest {

    public final String publisherId;
    public final String adSpaceId;

    public NativeAdRequest(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }
}
