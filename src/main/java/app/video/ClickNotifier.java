package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Click notifier.
 */
public final class ClickNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Click notifier.
     *
     * @param player the player
     */
    public ClickNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onClick on each listener in the player's b, passing the same player.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onClick(this.player);
        }
    }
}
