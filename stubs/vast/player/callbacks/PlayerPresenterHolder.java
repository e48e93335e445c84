// Stand-in for the Smaato SDK (ad service, not rebuilt): the video player's presenter: the player, the view it shows in, and the listeners of its events.
package vast.player.callbacks;

import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerPresenterHolder {
    public final VideoPlayer videoPlayer;
    public VideoPlayerView videoPlayerView;
    public final Collection<Listener> listeners = new CopyOnWriteArraySet<>();

    public PlayerPresenterHolder(VideoPlayer videoPlayer, VideoPlayerView videoPlayerView) {
        this.videoPlayer = videoPlayer;
        this.videoPlayerView = videoPlayerView;
    }

    /** Lets go of the view that the player showed in. */
    public void reset() {
        videoPlayerView = null;
    }

    /** Hears the player's events. */
    public interface Listener {
    }
}
