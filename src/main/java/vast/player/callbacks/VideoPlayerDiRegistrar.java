/*
 * Adds the video player's bindings to a dependency-injection registry. The two validator key
 * strings passed at construction go to VideoPlayerCreatorFactory and also name the two
 * EventValidator registrations, so the creator factory and the validator bindings receive the same
 * strings. The state machine factory is registered under its class with no key.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.VideoPlayerCreator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerActionValidatorFactory;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerTransitionValidatorFactory;

public final class VideoPlayerDiRegistrar implements Consumer<DiRegistry> {

    public final String actionValidatorKey;
    public final String transitionValidatorKey;

    public VideoPlayerDiRegistrar(String actionValidatorKey, String transitionValidatorKey) {
        this.actionValidatorKey = actionValidatorKey;
        this.transitionValidatorKey = transitionValidatorKey;
    }

    @Override
    public void accept(DiRegistry registry) {
        registry.registerFactory(VideoPlayerCreator.class, new VideoPlayerCreatorFactory(this.actionValidatorKey, this.transitionValidatorKey));
        registry.registerFactory(SystemMediaPlayerStateMachineFactory.class, SystemMediaPlayerStateFactory.INSTANCE);
        // Both validator factories are registered under the same EventValidator type and differ
        // only by their string names. If one string were passed for both keys, the two
        // registrations would carry the same name.
        registry.registerFactory(actionValidatorKey, EventValidator.class, new SystemMediaPlayerActionValidatorFactory());
        registry.registerFactory(transitionValidatorKey, EventValidator.class, new SystemMediaPlayerTransitionValidatorFactory());
    }
}
