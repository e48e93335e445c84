// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.InLine (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class InLine {

    public static class Builder {
        public void setAdSystem(Object value) {
        }

        public void setAdvertiser(Object value) {
        }
    }
}
