// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXVastViewController (ad service, not rebuilt): only the members the app calls.
// A VAST video viewing's controller: when its activity starts (onStart) it shows the video view, the time remaining and the
// skip countdown, hands the video's prepare, error and completion to the in-tree listeners (CompletionListener completes
// the video and loads the thank-you page), and runs the in-tree progress and duration tasks (VastVideoTasks.kt). The one-letter members are the SDK's minified names as they are called.
package com.hyprmx.android.sdk.activity;

import analytics.AdProgressTracking;
import analytics.EventController;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;
import app.activity.coroutines.CompletionListener;
import app.activity.coroutines.ErrorListener2;
import app.activity.coroutines.VastPreparedListener;
import app.dialog.AlertPresenter;
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert;
import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.utility.HyprMXLog;
import java.util.ArrayList;
import java.util.List;
import com.hyprmx.android.sdk.graphics.OverlayView;

public class HyprMXVastViewController extends HyprMXBaseViewController {

    public HyprMXVastViewController(Activity activity, AdProgressTracking adProgressTracking,
            AdStateObserver adStateObserver, AlertPresenter dialogPresenter, EventController P, String C,
            Object S, Object R) {
        super(activity, adProgressTracking, adStateObserver, dialogPresenter);
        this.P = P;
        this.C = C;
        this.S = S;
        this.R = R;
        this.errorReporter = R;
        videoView = new VideoView(activity);
        videoContainer = new FrameLayout(activity);
        videoContainer.addView(videoView);
        timeRemaining = new TimeRemainingView(activity);
        h_3 = new WebView(activity);
    }

    /** The video's tracker (s.p.a.e.a0.e). */
    public final Object S;

    /** Reports the SDK's client errors. */
    public final Object R;

    private final VideoView videoView;

    /** Holds the video view. */
    private final FrameLayout videoContainer;

    private final TimeRemainingView timeRemaining;

    /** Where the video is skippable from, in milliseconds; null for a video that can't be skipped. */
    public Integer skipOffset;

    /** The skip countdown, while the video has one. */
    public SkipCountdownView X;

    /** The call-to-action view, registered with Open Measurement when the ad has one. */
    public View Y;

    /** The ad's Open Measurement verification resources; without them no OM session starts. */
    public List<Object> w0 = new ArrayList<>();

    /** The VAST ad and its OM custom reference data. */
    public Object x0;
    public String T;

    /** The thank-you page, shown when the video completed. */
    public final WebView h_3;

    /** The thank-you page's task, while the page loads. */
    public kotlinx.coroutines.Job catalogJob;

    /** The thank-you page's address. */
    public String catalogUrl;

    public VideoView V() {
        return videoView;
    }

    public FrameLayout getVideoContainer() {
        return videoContainer;
    }

    /** The thank-you page. */
    public WebView getCatalogFrameView() {
        return h_3;
    }

    /** The video's tracker, as the in-tree completion reads it. */
    public Object getPlayerHolder() {
        return S;
    }

    /** Whether the ad's views take the user's touches; set false when the video completed. */
    public boolean interactive = true;

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Open Measurement is not rebuilt: this stand-in keeps no obstructions of its own to clear. */
    public void clearObstructions() {
    }

    public TimeRemainingView S() {
        return timeRemaining;
    }

    /** Called when the native OM session could not start: the video plays unmeasured. */
    public void b0() {
        HyprMXLog.d("Open Measurement session not started for the video.");
    }

    /** Called once the video is set up: it plays. */
    public void Y() {
        videoView.start();
    }

    /** Exits the ad: its activity finishes. */
    public void W() {
        activity.finish();
    }

    /** Called when its activity starts: lays out the video and starts playing it with the in-tree tasks. */
    public void onStart() {
        if (skipOffset != null) {
            X = new SkipCountdownView(activity, skipOffset);
            X.f = new s.p.a.e.a.a0_2(this);
        }
        Q().addView(videoContainer);
        Q().addView(timeRemaining);
        if (X != null) {
            Q().addView(X);
        }
        h_3.setVisibility(View.GONE);
        Q().addView(h_3);
        activity.setContentView(Q());
        videoView.setOnPreparedListener(new VastPreparedListener(this, videoView));
        videoView.setOnErrorListener(new ErrorListener2(this));
        videoView.setOnCompletionListener(new CompletionListener(this));
        videoView.setVideoPath(assetData.url);
        VastVideoTasksKt.startVideoTasks(this);
    }

    /** Formats a time in milliseconds as whole seconds. */
    public static class TimeFormatter {
        public String format(int milliseconds) {
            return String.valueOf(milliseconds / 1000);
        }
    }

    /** The time left of the video. */
    public static class TimeRemainingView extends FrameLayout {
        public final TextView c;
        public final TimeFormatter d = new TimeFormatter();

        public TimeRemainingView(Context context) {
            super(context);
            c = new TextView(context);
            addView(c);
        }

        /** Shows or hides the time left. */
        public void b(boolean visible) {
            setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The countdown to the skip offset (a); once there, it reads "Skip ad" and takes a click. */
    public static class SkipCountdownView extends FrameLayout {
        public final int a;
        public final ThreadAssert b_4 = new DefaultThreadAssert();
        public final TextView c;
        public int d;
        public int e;
        /** Told when the video can be skipped (s.p.a.e.a.a0_2). */
        public Object f;
        public boolean g;
        public boolean h;
        public boolean i;
        public final TimeFormatter j = new TimeFormatter();

        public SkipCountdownView(Context context, int a) {
            super(context);
            this.a = a;
            c = new TextView(context);
            addView(c);
        }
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

    public ThreadAssert mainThreadChecker = new DefaultThreadAssert();

    public boolean isVideoPrepared;

    public ThreadAssert threadAssert = new DefaultThreadAssert();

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

    public android.widget.VideoView getVideoView() {
        return videoView;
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
