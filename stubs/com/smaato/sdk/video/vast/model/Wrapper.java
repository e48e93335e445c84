// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Wrapper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Wrapper {

    public static class Builder {
        public Builder setCreatives(List<Creative> creatives) {
            return this;
        }
    }
}
