/*
 * DI factory that bundles the player module, the companion and icon presenter factories, a
 * visibility tracker creator and the state-machine factory into one PlayerComponents object, all
 * fetched from the container.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public final class PlayerComponentsCreator implements ClassFactory<PlayerComponents> {
    public static final PlayerComponentsCreator INSTANCE = new PlayerComponentsCreator();
    @Override
    public PlayerComponents get(DiConstructor diConstructor) {
        // The visibility tracker creator is the one bound under the name VideoModuleInterface.
        // PlayerModuleCreator uses the same name, so both objects ask for the same named binding.
        return new PlayerComponents(
                diConstructor.get(PlayerModule.class),
                diConstructor.get(CompanionPresenterFactory.class),
                diConstructor.get(IconPresenterFactory.class),
                diConstructor.get("VideoModuleInterface", VisibilityTrackerCreator.class),
                diConstructor.get(VastVideoPlayerStateMachineFactory.class)
        );
    }
}
