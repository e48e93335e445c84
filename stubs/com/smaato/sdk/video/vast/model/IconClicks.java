// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.IconClicks (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class IconClicks {

    public static class Builder {
        private String iconClickThrough;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }
    }
}
