// Stand-in for Smaato SDK type com.smaato.sdk.core.util.notifier.Timer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.notifier;

public class Timer {

    public interface Listener {
        void onTimePassed();
    }
}
