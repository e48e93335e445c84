/*
 * Turns the MediaPlayer completion callback into the controller's completion handling, using the
 * controller's videoCompleted flag so that work starts at most once per controller.
 */
package app.activity.coroutines;

import android.media.MediaPlayer;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;

/**
 * When the video is finished playing, marks it as completed once and launches the completion handling.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final HyprMXVastViewController vastController;

    public CompletionListener(HyprMXVastViewController vastController) {
        this.vastController = vastController;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        HyprMXVastViewController vastController = this.vastController;
        int classInitMarker = HyprMXVastViewController.classInitMarker;
        // The flag is set before the handoff, so a second completion callback finds it true and
        // does nothing; the click listeners also read it to ignore taps after completion.
        if (!vastController.videoCompleted) {
            vastController.videoCompleted = true;
            x.a.b0.b.a_2.g1(vastController, null, null, (scope, continuation) -> VastCompleteVideoSuspendKt.completeVideoAndLoadThankYouUrl(vastController, true, continuation), 3, null);
        }
    }
}
