/*
 * DI factory that builds a PlayerModule from the video player preparer, the visibility tracker
 * creator bound under the name VideoModuleInterface, and the repeatable-action factory, all taken
 * from the container.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;

public final class PlayerModuleCreator implements ClassFactory<PlayerModule> {

    public static final PlayerModuleCreator INSTANCE = new PlayerModuleCreator();

    @Override
    public PlayerModule get(DiConstructor diConstructor) {
        // The argument order must match the PlayerModule constructor.
        return new PlayerModule(
                diConstructor.get(VideoPlayerPreparer.class),
                diConstructor.get("VideoModuleInterface", VisibilityTrackerCreator.class),
                diConstructor.get(RepeatableActionFactory.class)
        );
    }
}
