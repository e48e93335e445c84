package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Video size changed notifier.
 */
public final class VideoSizeChangedNotifier implements Runnable {
    public final VerizonVideoPlayer player;
    public final int width;
    public final int height;

    /**
     * Instantiates a new Video size changed notifier.
     *
     * @param player the player
     * @param width  the width
     * @param height the height
     */
    public VideoSizeChangedNotifier(VerizonVideoPlayer player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    /**
     * Listeners get only the new dimensions, not the player; width and height are passed through
     * unchecked.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onVideoSizeChanged(this.width, this.height);
        }
    }
}
