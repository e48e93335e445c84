package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Progress complete notifier.
 */
public final class ProgressCompleteNotifier implements Runnable {
    public final VerizonVideoPlayer player;
    public final int progress;

    /**
     * Instantiates a new Progress complete notifier.
     *
     * @param player   the player
     * @param progress the progress
     */
    public ProgressCompleteNotifier(VerizonVideoPlayer player, int progress) {
        this.player = player;
        this.progress = progress;
    }

    /**
     * Each listener gets onProgress and then onComplete before the next listener is called, so
     * completion always follows the final progress value.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onProgress(this.player, this.progress);
            listener.onComplete(this.player);
        }
    }
}
