// Stand-in for the Smaato SDK (ad service, not rebuilt): tells the player's event listener that the video started, with its duration and volume.
package vast.player.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class ProgressStartConsumer implements Consumer<VastVideoPlayer.EventListener> {
    public final long duration;
    public final float volume;

    public ProgressStartConsumer(long duration, float volume) {
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public void accept(VastVideoPlayer.EventListener listener) {
        listener.onStart(duration, volume);
    }
}
