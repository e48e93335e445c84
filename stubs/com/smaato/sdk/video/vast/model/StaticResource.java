// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.StaticResource (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class StaticResource {

    public static class CreativeType {
        public static CreativeType parse(String text) {
            return null;
        }
    }
}
