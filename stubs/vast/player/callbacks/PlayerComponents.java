// Stand-in for the Smaato SDK (ad service, not rebuilt): what a VAST video player presenter is built from, as PlayerComponentsCreator builds it from the SDK's DI registry.
package vast.player.callbacks;

import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public final class PlayerComponents {
    public final PlayerModule playerModule;
    public final CompanionPresenterFactory companionPresenterFactory;
    public final IconPresenterFactory iconPresenterFactory;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final VastVideoPlayerStateMachineFactory stateMachineFactory;

    public PlayerComponents(PlayerModule playerModule, CompanionPresenterFactory companionPresenterFactory,
                            IconPresenterFactory iconPresenterFactory, VisibilityTrackerCreator visibilityTrackerCreator,
                            VastVideoPlayerStateMachineFactory stateMachineFactory) {
        this.playerModule = playerModule;
        this.companionPresenterFactory = companionPresenterFactory;
        this.iconPresenterFactory = iconPresenterFactory;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.stateMachineFactory = stateMachineFactory;
    }
}
