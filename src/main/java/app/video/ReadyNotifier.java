package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Ready notifier.
 */
public final class ReadyNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Ready notifier.
     *
     * @param player the player
     */
    public ReadyNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onReady on each listener in the player's b, passing the player.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onReady(this.player);
        }
    }
}
