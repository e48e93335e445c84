// Stand-in for Smaato SDK type com.smaato.sdk.video.ad.VideoStateMachineFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.ad;

public class VideoStateMachineFactory {
    public VideoStateMachineFactory(Object value) {
    }
}
