// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.VideoClicks (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {

    public static class Builder {
        public void setClickThrough(VastBeacon vastBeacon) {
        }
    }
}
