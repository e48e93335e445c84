// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXVastViewController (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import analytics.AdProgressTracking;
import analytics.EventController;
import android.app.Activity;
import app.dialog.AlertPresenter;
import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.graphics.OverlayView;

public class HyprMXVastViewController extends HyprMXBaseViewController {

    public HyprMXVastViewController(Activity activity, AdProgressTracking adProgressTracking,
            AdStateObserver adStateObserver, AlertPresenter dialogPresenter, EventController P, String C) {
        super(activity, adProgressTracking, adStateObserver, dialogPresenter);
        this.P = P;
        this.C = C;
    }

    /** Sends the viewing's events to the server. */
    public final EventController P;

    /** The viewing's id. */
    public final String C;

    /** Set while the thank-you page loads. */
    public boolean isThankYouLoading;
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

    /** The video's controls, shown and hidden by a click on the video. */
    public android.view.View controlsLayout;

    public android.view.View getControlsLayout() {
        return controlsLayout;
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

    /** The ad's cache of downloaded assets. */
    public Object cacheController;

    /** The video asset that the ad plays. */
    public AssetData assetData = new AssetData();

    /** A video asset: where it is downloaded from. */
    public static class AssetData {
        public String url;
    }
}
