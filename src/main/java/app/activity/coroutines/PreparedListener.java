/*
 * Restores the saved playback position once the MediaPlayer is prepared, then registers a
 * seek-complete listener built on the same controller.
 */
package app.activity.coroutines;

import android.media.MediaPlayer;
import android.os.Build;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;

/**
 * When the video is prepared, we set the video position that we are seeking to.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final HyprMXVastViewController vastController;

    public PreparedListener(HyprMXVastViewController vastController) {
        this.vastController = vastController;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        HyprMXVastViewController vastController = this.vastController;
        int classInitMarker = HyprMXVastViewController.classInitMarker;

        HyprMXLog.d("Video prepared.  Setting seek location to " + vastController.videoPosition);
        // From API 26 the player seeks with mode 3, SEEK_CLOSEST, to the exact frame at
        // videoPosition milliseconds; older versions seek through the VideoView instead.
        if (Build.VERSION.SDK_INT >= 26) {
            mediaPlayer.seekTo((long) vastController.videoPosition, 3);
        } else {
            vastController.getVideoView().seekTo(vastController.videoPosition);
        }

        // Set after the seek is requested; each prepare installs a new listener, replacing any
        // earlier one on this player.
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(vastController));
    }
}
