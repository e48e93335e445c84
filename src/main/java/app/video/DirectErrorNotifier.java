package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Direct error notifier.
 */
public final class DirectErrorNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Direct error notifier.
     *
     * @param player the player
     */
    public DirectErrorNotifier(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * Same dispatch as ErrorNotifier: onError on every listener in b, with no error detail.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onError(this.player);
        }
    }
}
