/*
 * Registers five factories in a DI registry, all keyed by the module's DI name. The entries feed
 * one another: the visibility tracker factory reads the visibility config, and the interactor
 * provider's function reads the state machine and impression detector. All of these lookups are
 * made under the same name.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistrar implements Consumer<DiRegistry> {

    public final BannerCsmModuleInterface module;

    public DiRegistrar(BannerCsmModuleInterface module) {
        this.module = module;
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        // Each factory reads its dependencies only inside its own get method, so the order of
        // these calls does not link them. Only the shared DI name does.
        diRegistry.registerFactory(module.moduleDiName(), CsmAdInteractorProviderFunction.class, new InteractorProviderFunction(module));
        diRegistry.registerFactory(module.moduleDiName(), ImpressionDetector.class, ImpressionDetectorFactory.INSTANCE);
        diRegistry.registerFactory(module.moduleDiName(), StateMachine.class, StateMachineFactory.INSTANCE);
        diRegistry.registerFactory(module.moduleDiName(), VisibilityPrivateConfig.class, VisibilityConfigFactory.INSTANCE);
        diRegistry.registerFactory(module.moduleDiName(), VisibilityTrackerCreator.class, new VisibilityTrackerFactory(module));
    }
}
