/*
 * Turns each CsmAdObject into a CsmAdInteractor. The logger, beacon tracker and
 * OneTimeActionFactory come from the DI constructor's unnamed entries, while the StateMachine and
 * ImpressionDetector are looked up under the module's DI name. Those named lookups therefore need
 * ModuleRegistrar to have run for that name, because it registers StateMachineFactory and
 * ImpressionDetectorFactory there.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

import java.util.Objects;

public final class InteractorProvider implements CsmAdInteractorProviderFunction {

    public final RewardedCsmModuleInterface module;
    public final DiConstructor constructor;

    public InteractorProvider(RewardedCsmModuleInterface module, DiConstructor constructor) {
        this.module = module;
        this.constructor = constructor;
    }

    @Override
    public CsmAdInteractor apply(CsmAdObject csmAdObject) {
        // If the module is null, this throws before the interactor or any dependency is built.
        Objects.requireNonNull(module);
        // Every call looks up the named dependencies again, so the interactor gets whatever the
        // registered factories return at that moment.
        return new CsmAdInteractor(DiLogLayer.getLoggerFrom(constructor),
                csmAdObject,
                DiNetworkLayer.getBeaconTrackerFrom(constructor),
                constructor.get(module.moduleDiName(), StateMachine.class),
                constructor.get(OneTimeActionFactory.class),
                constructor.get(module.moduleDiName(), ImpressionDetector.class));
    }
}
