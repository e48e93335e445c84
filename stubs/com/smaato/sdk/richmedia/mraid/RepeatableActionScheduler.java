// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler {

    public static class a {
        public RepeatableActionScheduler this$0;
    }

    /** Schedules the next run of the repeated action; this stand-in runs nothing by itself. */
    public void schedule() {
    }
}
