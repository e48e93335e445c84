/*
 * Creates a CsmAdInteractor for each ad object and gathers its collaborators from the DI container
 * on every call. The state machine and impression detector are looked up under the module's DI
 * name, which DiRegistrar fills through StateMachineFactory and ImpressionDetectorFactory. The
 * logger, beacon tracker and OneTimeActionFactory are looked up without the module name.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

public final class CsmAdInteractorFunction implements CsmAdInteractorProviderFunction {

    public final BannerCsmModuleInterface module;
    public final DiConstructor constructor;

    public CsmAdInteractorFunction(BannerCsmModuleInterface module, DiConstructor constructor) {
        this.module = module;
        this.constructor = constructor;
    }

    @Override
    public final CsmAdInteractor apply(CsmAdObject adObject) {
        // Every lookup runs inside apply, so the module's registrations must be in place before
        // the first ad object is mapped.
        return new CsmAdInteractor(
                DiLogLayer.getLoggerFrom(constructor),
                adObject,
                DiNetworkLayer.getBeaconTrackerFrom(constructor),
                constructor.get(module.moduleDiName(), StateMachine.class),
                constructor.get(OneTimeActionFactory.class),
                constructor.get(module.moduleDiName(), ImpressionDetector.class)
        );
    }
}
