// Stand-in for Smaato SDK type com.smaato.sdk.video.resourceloader.VideoPersistingStrategy (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.resourceloader;

public class VideoPersistingStrategy {
    public VideoPersistingStrategy(Object value1, String text, Object value2, Object value3) {
    }
}
