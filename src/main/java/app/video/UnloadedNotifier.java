package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Unloaded notifier.
 */
public final class UnloadedNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Unloaded notifier.
     *
     * @param player the player
     */
    public UnloadedNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onUnloaded on each listener in the player's b, in iteration order.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onUnloaded(this.player);
        }
    }
}
