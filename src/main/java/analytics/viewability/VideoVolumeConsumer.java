/*
 * Reports one player volume change to a video viewability tracker; the same stored volume goes to
 * each tracker the consumer is applied to.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoVolumeConsumer implements Consumer<VideoViewabilityTracker> {

    public final float volume;

    public VideoVolumeConsumer(float volume) {
        this.volume = volume;
    }

    @Override
    public void accept(VideoViewabilityTracker item) {
        item.trackPlayerVolumeChanged(volume);
    }
}
