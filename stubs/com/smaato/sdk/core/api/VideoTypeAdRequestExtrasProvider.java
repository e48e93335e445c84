// Stand-in for Smaato SDK type com.smaato.sdk.core.api.VideoTypeAdRequestExtrasProvider (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

public class VideoTypeAdRequestExtrasProvider {
    public VideoTypeAdRequestExtrasProvider(String text) {
    }
}
