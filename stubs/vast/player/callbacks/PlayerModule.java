// Stand-in for the Smaato SDK (ad service, not rebuilt): the VAST video player's parts, as PlayerModuleCreator builds them from the SDK's DI registry.
package vast.player.callbacks;

import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;

public final class PlayerModule {
    public final VideoPlayerPreparer videoPlayerPreparer;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final RepeatableActionFactory repeatableActionFactory;

    public PlayerModule(VideoPlayerPreparer videoPlayerPreparer, VisibilityTrackerCreator visibilityTrackerCreator,
                        RepeatableActionFactory repeatableActionFactory) {
        this.videoPlayerPreparer = videoPlayerPreparer;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.repeatableActionFactory = repeatableActionFactory;
    }
}
