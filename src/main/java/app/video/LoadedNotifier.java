package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Loaded notifier.
 */
public final class LoadedNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Loaded notifier.
     *
     * @param player the player
     */
    public LoadedNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Calls onLoaded on each listener in the player's b, passing the player.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onLoaded(this.player);
        }
    }
}
