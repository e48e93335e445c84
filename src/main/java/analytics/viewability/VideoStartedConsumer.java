/*
 * Sends a video-started event with the stored duration and starting volume to a video viewability
 * tracker. Both values are fixed at construction and reused for each tracker.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoStartedConsumer implements Consumer<VideoViewabilityTracker> {

    public final float duration;
    public final float startVolume;

    public VideoStartedConsumer(float duration, float startVolume) {
        this.duration = duration;
        this.startVolume = startVolume;
    }

    @Override
    public void accept(VideoViewabilityTracker item) {
        item.trackStarted(duration, startVolume);
    }
}
