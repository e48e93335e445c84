package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Progress notifier.
 */
public final class ProgressNotifier implements Runnable {
    public final VerizonVideoPlayer player;
    public final int progress;

    /**
     * Instantiates a new Progress notifier.
     *
     * @param player   the player
     * @param progress the progress
     */
    public ProgressNotifier(VerizonVideoPlayer player, int progress) {
        this.player = player;
        this.progress = progress;
    }

    /**
     * The progress value is fixed when the task is built, so a delayed run reports the value from
     * that moment.
     */
    @Override
    public void run() {
        // reads the progress handler's static field; the value is not used
        int progressHandlerValue = VerizonVideoPlayer.ProgressHandler.d;
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onProgress(this.player, this.progress);
        }
    }
}
