// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Linear (ad service, not rebuilt): a linear creative's
// duration, video files and tracking events, as LinearParser reads them.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Linear {
    public String duration;
    public List<MediaFile> mediaFiles = new ArrayList<>();
    public List<Tracking> trackingEvents = new ArrayList<>();

    public static class Builder {
        private final Linear linear = new Linear();

        public void setDuration(String duration) {
            linear.duration = duration;
        }

        public void setMediaFiles(List<MediaFile> mediaFiles) {
            linear.mediaFiles = mediaFiles;
        }

        public void setTrackingEvents(List<Tracking> list) {
            linear.trackingEvents = list;
        }

        public Linear build() {
            return linear;
        }
    }
}
