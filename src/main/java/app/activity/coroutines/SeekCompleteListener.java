/*
 * After a media seek finishes, logs the video view's current position and then restarts playback
 * on the player that reported the seek.
 */
package app.activity.coroutines;

import android.media.MediaPlayer;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final HyprMXVastViewController controller;

    public SeekCompleteListener(HyprMXVastViewController hyprMXVastViewController) {
        this.controller = hyprMXVastViewController;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        HyprMXVastViewController hyprMXVastViewController = this.controller;
        HyprMXLog.d("Seek completed.  Resuming video to position " + hyprMXVastViewController.getVideoView().getCurrentPosition() + ".");
        // start is called on the MediaPlayer passed to the callback, not on the video view.
        // Playback resumes from where the seek ended.
        mediaPlayer.start();
    }
}
