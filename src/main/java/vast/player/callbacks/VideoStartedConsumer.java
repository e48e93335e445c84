/*
 * Reacts to the start of playback. It reads the player's duration and current volume, logs the
 * start, and passes both values through a ProgressStartConsumer to the listener the model returns,
 * when that listener is non-null.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;

public final class VideoStartedConsumer implements Consumer<PlayerPresenterHolder.Listener> {
    public final VideoPlayer videoPlayer;

    public VideoStartedConsumer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void accept(PlayerPresenterHolder.Listener videoPlayerListener) {
        // Both values are read once, at the moment playback start is reported, and fixed in the
        // ProgressStartConsumer, so later changes to the player do not reach it.
        final long duration = videoPlayer.getDuration();
        final float volume = videoPlayer.getCurrentVolume();
        // The listener is owned by a presenter, reached through its enclosing instance.
        VastVideoPlayerPresenter.b presenterListener = (VastVideoPlayerPresenter.b) videoPlayerListener;
        presenterListener.this$0.logger.info(LogDomain.VAST, "VAST video has started");
        Objects.onNotNull(presenterListener.this$0.videoPlayerModel.d.get(),
                new ProgressStartConsumer(duration, volume));
    }
}
