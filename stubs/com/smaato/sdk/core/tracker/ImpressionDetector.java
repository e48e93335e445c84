// Stand-in for Smaato SDK type com.smaato.sdk.core.tracker.ImpressionDetector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.tracker;

public interface ImpressionDetector {

    interface Callback {
    }

    void setOnImpressionStateDetectedCallback(Object arg0);
}
