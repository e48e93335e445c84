// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.IconClicks (ad service, not rebuilt): the click
// addresses that IconClicksParser reads from an IconClicks element.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class IconClicks {
    public final String iconClickThrough;
    public final List<VastBeacon> iconClickTrackings;

    IconClicks(Builder builder) {
        iconClickThrough = builder.iconClickThrough;
        iconClickTrackings = builder.iconClickTrackings;
    }

    public static class Builder {
        private String iconClickThrough;
        private List<VastBeacon> iconClickTrackings;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }

        public Builder setIconClickTrackings(List<VastBeacon> iconClickTrackings) {
            this.iconClickTrackings = iconClickTrackings;
            return this;
        }

        public IconClicks build() {
            return new IconClicks(this);
        }
    }
}
