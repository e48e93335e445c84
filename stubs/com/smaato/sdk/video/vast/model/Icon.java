// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Icon (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class Icon {

    public static class Builder {
        public void setIconClicks(IconClicks iconClicks) {
        }
    }
}
