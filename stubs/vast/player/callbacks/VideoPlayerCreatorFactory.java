// Stand-in for the Smaato SDK (ad service, not rebuilt): builds the video player creator with its state machine factory and the two event validators registered under the given keys.
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.VideoPlayerCreator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

public final class VideoPlayerCreatorFactory implements ClassFactory<VideoPlayerCreator> {
    public final String actionValidatorKey;
    public final String transitionValidatorKey;

    public VideoPlayerCreatorFactory(String actionValidatorKey, String transitionValidatorKey) {
        this.actionValidatorKey = actionValidatorKey;
        this.transitionValidatorKey = transitionValidatorKey;
    }

    @Override
    public VideoPlayerCreator get(DiConstructor diConstructor) {
        return new VideoPlayerCreator(
                diConstructor.get(SystemMediaPlayerStateMachineFactory.class),
                diConstructor.get(actionValidatorKey, EventValidator.class),
                diConstructor.get(transitionValidatorKey, EventValidator.class)
        );
    }
}
