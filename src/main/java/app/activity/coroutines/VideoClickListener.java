/*
 * Routes taps on the video view by playback state. While the video plays, a tap flips the controls
 * layout and the optional overlay between visible and invisible on the main thread. While it is
 * paused, a tap resumes it. Once the controller marks the video completed, taps are ignored.
 */
package app.activity.coroutines;

import android.view.View;
import android.widget.VideoView;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.graphics.OverlayView;

/**
 * While the video plays, a click toggles the controls and overlay; while it is paused, a click resumes it.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final HyprMXVastViewController vastController;
    public final VideoView videoView;

    public VideoClickListener(HyprMXVastViewController vastController, VideoView videoView) {
        this.vastController = vastController;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        HyprMXVastViewController vastController = this.vastController;
        VideoView videoView = this.videoView;
        int classInitMarker = HyprMXVastViewController.classInitMarker;
        if (!vastController.videoCompleted && videoView.isPlaying()) {
            vastController.threadAssert.runningOnMainThread();
            // 4 is View.INVISIBLE, so only controls that are exactly invisible get shown; controls
            // that are VISIBLE or GONE fall through and become INVISIBLE.
            if (vastController.getControlsLayout().getVisibility() == 4) {
                vastController.getControlsLayout().setVisibility(View.VISIBLE);
                OverlayView overlayView = vastController.overlayView;
                // overlayView may be null, so it is toggled only when present; the layout change
                // happens either way.
                if (overlayView != null) {
                    overlayView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            vastController.getControlsLayout().setVisibility(View.INVISIBLE);
            OverlayView overlayView = vastController.overlayView;
            if (overlayView != null) {
                overlayView.setVisibility(View.INVISIBLE);
            }
        } else if (!vastController.videoCompleted && !videoView.isPlaying()) {
            vastController.resumeVideo();
        }
    }
}
