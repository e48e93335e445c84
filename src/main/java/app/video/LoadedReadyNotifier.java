package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Loaded ready notifier.
 */
public final class LoadedReadyNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Loaded ready notifier.
     *
     * @param player the player
     */
    public LoadedReadyNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Each listener gets onLoaded immediately followed by onReady, before the next listener sees
     * either.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onLoaded(this.player);
            listener.onReady(this.player);
        }
    }
}
