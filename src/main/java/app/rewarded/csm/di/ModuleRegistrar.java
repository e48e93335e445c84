/*
 * Fills a DiRegistry with this module's per-module entries, all under moduleDiName. It registers
 * three factories: one for the interactor provider function, one for the impression detector and
 * one for the state machine. InteractorProvider and PresenterBuilderFactory look these up by that
 * same name.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

public final class ModuleRegistrar implements Consumer<DiRegistry> {

    public final RewardedCsmModuleInterface module;

    public ModuleRegistrar(RewardedCsmModuleInterface module) {
        this.module = module;
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        // moduleDiName is called once for each registration, so the three entries share a name
        // only if it returns the same value each time.
        diRegistry.registerFactory(this.module.moduleDiName(),
                CsmAdInteractorProviderFunction.class,
                new InteractorProviderFactory(module));
        diRegistry.registerFactory(this.module.moduleDiName(),
                ImpressionDetector.class,
                ImpressionDetectorFactory.INSTANCE);
        diRegistry.registerFactory(this.module.moduleDiName(),
                StateMachine.class,
                StateMachineFactory.INSTANCE);
    }
}
