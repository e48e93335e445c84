/*
 * Dependency-injection factory for the system media player state machine factory. Each get call
 * builds a new factory whose machines start in MediaPlayerState.IDLE and reads nothing from the
 * container. The stateless INSTANCE can serve every registration.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.player.MediaPlayerState;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

public final class SystemMediaPlayerStateFactory implements ClassFactory<SystemMediaPlayerStateMachineFactory> {

    public static final SystemMediaPlayerStateFactory INSTANCE = new SystemMediaPlayerStateFactory();

    @Override
    public SystemMediaPlayerStateMachineFactory get(final DiConstructor diContainer) {
        return new SystemMediaPlayerStateMachineFactory(MediaPlayerState.IDLE);
    }
}
