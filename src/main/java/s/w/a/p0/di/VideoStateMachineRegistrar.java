/*
 * Fills a DI registry with the video loader and presenter registries and a state machine factory,
 * all built for one video module.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VideoStateMachineFactory;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class VideoStateMachineRegistrar implements Consumer {

    public final VideoModuleInterface module;

    public VideoStateMachineRegistrar(VideoModuleInterface module) {
        this.module = module;
    }

    @Override
    public final void accept(Object o) {
        DiRegistry registry = (DiRegistry) o;
        // Both nested registries take the module, and both are merged in before the state machine
        // factory is registered.
        registry.addFrom(DiRegistry.of(new VideoLoaderDiRegistry(module)));
        registry.addFrom(DiRegistry.of(new VideoPresenterDiRegistry(module)));
        // The state machine is registered under the module's DI name, so lookups must use that
        // name. It starts in AdStateMachine.State.INIT.
        registry.registerFactory(
                module.moduleDiName(),
                StateMachine.class,
                new VideoStateMachineFactory(AdStateMachine.State.INIT)
        );
    }
}
