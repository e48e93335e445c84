package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Queued error notifier.
 */
public final class QueuedErrorNotifier implements Runnable {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Queued error notifier.
     *
     * @param player the player
     */
    public QueuedErrorNotifier(VerizonVideoPlayer player) {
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
