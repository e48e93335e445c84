// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXVastViewController (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import analytics.ControllerEvent;
import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.graphics.OverlayView;

public class HyprMXVastViewController {
    public boolean wasClicked;

    public static int classInitMarker;

    public boolean videoCompleted;

    public void openUrl(String text) {
    }

    public Object adId;

    public Object errorReporter;

    public void handleVideoError() {
    }

    public ThreadAssert mainThreadChecker;

    public boolean isVideoPrepared;

    public ThreadAssert threadAssert;

    public Object getControlsLayout() {
        return null;
    }

    public OverlayView overlayView;

    public void resumeVideo() {
    }

    /** Where the video was when it was last paused, in milliseconds. */
    public int videoPosition;

    /** The stand-in plays no video, so it has no video view. */
    public android.widget.VideoView getVideoView() {
        return null;
    }

    public static Object processEvent(HyprMXVastViewController hyprMXVastViewController, Object value1, Object value2) {
        return null;
    }

    public void pauseVideo() {
    }

    /** Handles a controller event: the stand-in plays no video, so there is nothing to close. */
    public void handleControllerEvent(ControllerEvent event) {
    }
}
