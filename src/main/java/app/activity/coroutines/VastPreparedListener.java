/*
 * Reacts when the video becomes prepared. It runs the main-thread check, marks the controller as
 * prepared, detaches itself from the video view and hands videoViewSetupTask to x.a.b0.b.a_2.g1.
 */
package app.activity.coroutines;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;

public final class VastPreparedListener implements MediaPlayer.OnPreparedListener {
    public final HyprMXVastViewController controller;
    public final VideoView videoView;

    public VastPreparedListener(HyprMXVastViewController hyprMXVastViewController, VideoView videoView) {
        this.controller = hyprMXVastViewController;
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        HyprMXVastViewController hyprMXVastViewController = this.controller;
        VideoView videoView = this.videoView;
        // This runs first, before any state changes; its result is not used.
        hyprMXVastViewController.mainThreadChecker.runningOnMainThread();
        hyprMXVastViewController.isVideoPrepared = true;
        // Clearing the listener stops a later prepare of the same view from running setup again,
        // unless a new listener is set.
        videoView.setOnPreparedListener(null);
        // The lambda ignores its scope and runs the setup task for this controller with the given
        // continuation.
        x.a.b0.b.a_2.g1(hyprMXVastViewController, null, null, (scope, continuation) -> VideoViewSetupTaskKt.videoViewSetupTask(hyprMXVastViewController, continuation), 3, null);
    }
}
