package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Play notifier.
 */
public final class PlayNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Play notifier.
     *
     * @param player the player
     */
    public PlayNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onPlay on each listener in the player's b, passing the player.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onPlay(this.player);
        }
    }
}
