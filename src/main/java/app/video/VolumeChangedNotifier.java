package app.video;

import com.verizon.ads.VideoPlayer;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Volume changed notifier.
 */
public final class VolumeChangedNotifier implements Runnable {
    public final VerizonVideoPlayer player;
    public final float volume;

    /**
     * Instantiates a new Volume changed notifier.
     *
     * @param player the player
     * @param volume the volume
     */
    public VolumeChangedNotifier(VerizonVideoPlayer player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    /**
     * The volume is captured at construction and passed unchanged to each listener along with the
     * player.
     */
    @Override
    public void run() {
        // forward notifications to player's listeners
        for (VideoPlayer.VideoPlayerListener listener : this.player.b) {
            listener.onVolumeChanged(this.player, this.volume);
        }
    }
}
