package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Error notifier.
 */
public final class ErrorNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Error notifier.
     *
     * @param player the player
     */
    public ErrorNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onError on each listener in the player's b; no error detail is passed.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onError(this.player);
        }
    }
}
