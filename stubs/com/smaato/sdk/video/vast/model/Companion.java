// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Companion (ad service, not rebuilt): the fields that
// CompanionParser reads from a Companion element.
package com.smaato.sdk.video.vast.model;

import java.util.List;

/**
 * Immutable holder of a Companion's resources, click addresses, tracking events and parameters,
 * filled only through Builder, whose build copies each field as is, with no checks, so unset
 * fields stay null and lists are shared with the caller rather than copied; only setTrackingEvents
 * returns the builder for chaining.
 */
public class Companion {
    public final List<StaticResource> staticResources;
    public final List<String> iFrameResources;
    public final List<String> htmlResources;
    public final String altText;
    public final String companionClickThrough;
    public final List<VastBeacon> companionClickTrackings;
    public final List<Tracking> trackingEvents;
    public final AdParameters adParameters;

    Companion(Builder builder) {
        staticResources = builder.staticResources;
        iFrameResources = builder.iFrameResources;
        htmlResources = builder.htmlResources;
        altText = builder.altText;
        companionClickThrough = builder.companionClickThrough;
        companionClickTrackings = builder.companionClickTrackings;
        trackingEvents = builder.trackingEvents;
        adParameters = builder.adParameters;
    }

    public static class Builder {
        private List<StaticResource> staticResources;
        private List<String> iFrameResources;
        private List<String> htmlResources;
        private String altText;
        private String companionClickThrough;
        private List<VastBeacon> companionClickTrackings;
        private List<Tracking> trackingEvents;
        private AdParameters adParameters;

        public Builder setTrackingEvents(List<Tracking> trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public void setAdParameters(AdParameters adParameters) {
            this.adParameters = adParameters;
        }

        public void setAltText(String altText) {
            this.altText = altText;
        }

        public void setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
        }

        public void setResources(List<StaticResource> staticResources, List<String> iFrameResources, List<String> htmlResources) {
            this.staticResources = staticResources;
            this.iFrameResources = iFrameResources;
            this.htmlResources = htmlResources;
        }

        public void setCompanionClickTrackings(List<VastBeacon> companionClickTrackings) {
            this.companionClickTrackings = companionClickTrackings;
        }

        public Companion build() {
            return new Companion(this);
        }
    }
}
