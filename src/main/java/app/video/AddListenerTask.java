package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Add listener task.
 */
public final class AddListenerTask implements Runnable {
    public final VerizonVideoPlayer player;
    public final VideoPlayer.VideoPlayerListener listener;

    /**
     * Instantiates a new Add listener task.
     *
     * @param player   the player
     * @param listener the listener
     */
    public AddListenerTask(VerizonVideoPlayer player, VideoPlayer.VideoPlayerListener listener) {
        this.player = player;
        this.listener = listener;
    }

    /**
     * The listener gets only notifications that iterate b after this task has run.
     */
    @Override
    public void run() {
        this.player.b.add(this.listener);
    }
}
