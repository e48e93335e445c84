/*
 * Resizes a holder's player view to the container size given at construction. The stored target
 * view, width and height are passed to resizeToContainerSizes.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import java.util.Objects;

public final class PlayerResizeConsumer implements Consumer<PlayerPresenterHolder> {
    public final VideoPlayerView videoPlayerView;
    public final int width;
    public final int height;

    public PlayerResizeConsumer(VideoPlayerView videoPlayerView, int width, int height) {
        this.videoPlayerView = videoPlayerView;
        this.width = width;
        this.height = height;
    }

    @Override
    public void accept(PlayerPresenterHolder presenterHolder) {
        // Throws NullPointerException when no view was supplied, before the holder is touched.
        Objects.requireNonNull(videoPlayerView);
        presenterHolder.videoPlayerView.resizeToContainerSizes(videoPlayerView, width, height);
    }
}
