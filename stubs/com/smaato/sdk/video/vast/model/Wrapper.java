// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Wrapper (ad service, not rebuilt): an ad that points at
// another VAST document, as WrapperParser reads it.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Wrapper {
    public String vastAdTagUri;
    public List<Creative> creatives = new ArrayList<>();

    public static class Builder {
        private final Wrapper wrapper = new Wrapper();

        public Builder setVastAdTagUri(String vastAdTagUri) {
            wrapper.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setCreatives(List<Creative> creatives) {
            wrapper.creatives = creatives;
            return this;
        }

        public Wrapper build() {
            return wrapper;
        }
    }
}
