/*
 * Reacts to AudioManager focus callbacks. It checks the main thread through the controller's
 * thread assert, then pauses the controller's video for any kind of focus loss; a focus gain never
 * resumes it here.
 */
package app.activity.coroutines;

import android.media.AudioManager;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;

/**
 * Pauses the video when audio focus is lost while it is playing.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final HyprMXVastViewController vastController;

    public AudioFocusListener(HyprMXVastViewController vastController) {
        this.vastController = vastController;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        HyprMXVastViewController vastController = this.vastController;
        int classInitMarker = HyprMXVastViewController.classInitMarker;

        // The main-thread check comes first because the video view queried and paused below is UI
        // state.
        vastController.threadAssert.runningOnMainThread();
        // Ducking, transient and permanent loss are treated alike; the isPlaying check keeps an
        // already paused video from being paused again.
        if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS) && vastController.getVideoView().isPlaying()) {
            HyprMXLog.d("Audio focus loss while playing video");
            vastController.pauseVideo();
        }
    }
}
