// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Icon (ad service, not rebuilt): the fields that
// IconParser reads from an Icon element.
package com.smaato.sdk.video.vast.model;

import java.util.List;

/**
 * Holds an Icon's resources, view trackings and clicks, all set through Builder; setResources
 * replaces all four lists at once, and build copies references without checks, so unset ones stay
 * null.
 */
public class Icon {
    public final List<StaticResource> staticResources;
    public final List<String> iFrameResources;
    public final List<String> htmlResources;
    public final List<String> iconViewTrackings;
    public final IconClicks iconClicks;

    Icon(Builder builder) {
        staticResources = builder.staticResources;
        iFrameResources = builder.iFrameResources;
        htmlResources = builder.htmlResources;
        iconViewTrackings = builder.iconViewTrackings;
        iconClicks = builder.iconClicks;
    }

    public static class Builder {
        private List<StaticResource> staticResources;
        private List<String> iFrameResources;
        private List<String> htmlResources;
        private List<String> iconViewTrackings;
        private IconClicks iconClicks;

        public void setIconClicks(IconClicks iconClicks) {
            this.iconClicks = iconClicks;
        }

        public void setResources(List<StaticResource> staticResources, List<String> iFrameResources, List<String> htmlResources,
                                 List<String> iconViewTrackings) {
            this.staticResources = staticResources;
            this.iFrameResources = iFrameResources;
            this.htmlResources = htmlResources;
            this.iconViewTrackings = iconViewTrackings;
        }

        public Icon build() {
            return new Icon(this);
        }
    }
}
