// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Companion (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Companion {

    public static class Builder {
        public Builder setTrackingEvents(List<Tracking> trackingEvents) {
            return this;
        }

        public void setAdParameters(AdParameters adParameters) {
        }

        public void setAltText(String altText) {
        }

        public void setCompanionClickThrough(String companionClickThrough) {
        }
    }
}
