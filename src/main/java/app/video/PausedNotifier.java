package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Paused notifier.
 */
public final class PausedNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Paused notifier.
     *
     * @param player the player
     */
    public PausedNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onPaused on each listener in the player's b, passing the player.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onPaused(this.player);
        }
    }
}
