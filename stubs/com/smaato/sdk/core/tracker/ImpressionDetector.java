// Stand-in for Smaato SDK type com.smaato.sdk.core.tracker.ImpressionDetector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {

    public static interface Callback {
        void onImpressionStateDetected();
    }

    public void setOnImpressionStateDetectedCallback(Object value) {
    }

    public ImpressionDetector(Object value) {
    }
}
