/*
 * Handles taps on an element bound to one URL. Before the video completes, a tap opens the URL
 * through the controller and then passes a VastVideoControlCoroutine, followed by a
 * VastVideoSetupCoroutine, to g1. After completion, taps do nothing.
 */
package app.activity.coroutines;

import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;

/**
 * Opens the given URL on click, unless the video has already completed.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final HyprMXVastViewController vastController;
    public final String url;

    public UrlClickListener(HyprMXVastViewController vastController, String url) {
        this.vastController = vastController;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        HyprMXVastViewController vastController = this.vastController;
        String url = this.url;
        int classInitMarker = HyprMXVastViewController.classInitMarker;

        // videoCompleted is set by CompletionListener, so this check ignores taps once playback
        // has finished.
        if (!vastController.videoCompleted) {
            vastController.openUrl(url);
            x.a.b0.b.a_2.g1(vastController, null, null, new VastVideoControlCoroutine(vastController, null), 3, null);
            x.a.b0.b.a_2.g1(vastController, null, null, new VastVideoSetupCoroutine(vastController, null), 3, null);
        }
    }
}
