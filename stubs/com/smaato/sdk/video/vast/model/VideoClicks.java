// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.VideoClicks (ad service, not rebuilt): the click
// addresses that VideoClicksParser reads from a VideoClicks element.
package com.smaato.sdk.video.vast.model;

import java.util.List;

/**
 * Holds the click-through and click lists that the builder copies in as is; unset fields stay null
 * and the lists are not copied.
 */
public class VideoClicks {
    public final VastBeacon clickThrough;
    public final List<VastBeacon> clickTrackings;
    public final List<VastBeacon> customClicks;

    VideoClicks(Builder builder) {
        clickThrough = builder.clickThrough;
        clickTrackings = builder.clickTrackings;
        customClicks = builder.customClicks;
    }

    public static class Builder {
        private VastBeacon clickThrough;
        private List<VastBeacon> clickTrackings;
        private List<VastBeacon> customClicks;

        public void setClickThrough(VastBeacon vastBeacon) {
            this.clickThrough = vastBeacon;
        }

        public void setClicks(List<VastBeacon> clickTrackings, List<VastBeacon> customClicks) {
            this.clickTrackings = clickTrackings;
            this.customClicks = customClicks;
        }

        public VideoClicks build() {
            return new VideoClicks(this);
        }
    }
}
