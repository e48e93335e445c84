// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Linear (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public interface Linear {

    public static class Builder {
        public void setTrackingEvents(List<?> list) {
        }
    }
}
