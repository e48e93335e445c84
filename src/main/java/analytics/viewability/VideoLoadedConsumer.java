/*
 * Passes one set of video properties to a video viewability tracker's loaded event, so the same
 * event can reach each tracker in a list.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoLoadedConsumer implements Consumer<VideoViewabilityTracker> {

    public final VideoViewabilityTracker.VideoProps props;

    public VideoLoadedConsumer(VideoViewabilityTracker.VideoProps props) {
        this.props = props;
    }

    @Override
    public void accept(VideoViewabilityTracker item) {
        item.trackLoaded(props);
    }
}
