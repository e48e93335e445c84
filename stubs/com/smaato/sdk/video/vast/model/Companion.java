// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Companion (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class Companion {

    public static class Builder {
        public void setAdParameters(AdParameters adParameters) {
        }
    }
}
