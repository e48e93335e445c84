package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Remove listener task.
 */
public final class RemoveListenerTask implements Runnable {
    public final VerizonVideoPlayer player;
    public final VideoPlayer.VideoPlayerListener listener;

    /**
     * Instantiates a new Remove listener task.
     *
     * @param player   the player
     * @param listener the listener
     */
    public RemoveListenerTask(VerizonVideoPlayer player, VideoPlayer.VideoPlayerListener listener) {
        this.player = player;
        this.listener = listener;
    }

    /**
     * Listeners removed here get no notifications that iterate b after this task has run.
     */
    @Override
    public void run() {
        this.player.b.remove(this.listener);
    }
}
