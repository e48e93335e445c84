package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Seek completed notifier.
 */
public final class SeekCompletedNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Seek completed notifier.
     *
     * @param player the player
     */
    public SeekCompletedNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onSeekCompleted on each listener in the player's b, passing the player.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onSeekCompleted(this.player);
        }
    }
}
