/*
 * Detaches a holder's player from its surface. It resets the holder, sets the player's surface to
 * null and then pauses the player.
 */
package vast.player.callbacks;

import android.view.Surface;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class SurfaceResetConsumer implements Consumer<PlayerPresenterHolder> {
    public final Surface surface;

    public SurfaceResetConsumer(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void accept(PlayerPresenterHolder presenterHolder) {
        // Reading the static field makes sure VideoPlayerView is initialized.
        int videoPlayerViewInit = VideoPlayerView.a;
        presenterHolder.reset();
        presenterHolder.videoPlayer.setSurface(null);
        presenterHolder.videoPlayer.pause();
    }

}
