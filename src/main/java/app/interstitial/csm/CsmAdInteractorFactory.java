/*
 * Builds a CsmAdInteractor for each CsmAdObject, drawing its logger, beacon tracker, state
 * machine, one-time action factory and impression detector from the DiConstructor. The state
 * machine and the impression detector are fetched under the module's DI name, so they come from
 * that module's named registrations rather than unnamed bindings. The other three dependencies are
 * resolved without a name.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

import java.util.Objects;

public final class CsmAdInteractorFactory implements CsmAdInteractorProviderFunction {

    public final InterstitialCsmModuleInterface moduleInterface;
    public final DiConstructor diConstructor;

    public CsmAdInteractorFactory(InterstitialCsmModuleInterface moduleInterface,
                                  DiConstructor diConstructor) {

        this.moduleInterface = moduleInterface;
        this.diConstructor = diConstructor;
    }

    @Override
    public final CsmAdInteractor apply(CsmAdObject adObject) {
        // This check runs first because moduleDiName is called twice below; a null module then
        // fails before any interactor dependency is resolved.
        Objects.requireNonNull(moduleInterface);
        return new CsmAdInteractor(
                DiLogLayer.getLoggerFrom(diConstructor),
                adObject,
                DiNetworkLayer.getBeaconTrackerFrom(diConstructor),
                diConstructor.get(moduleInterface.moduleDiName(), StateMachine.class),
                diConstructor.get(OneTimeActionFactory.class),
                diConstructor.get(moduleInterface.moduleDiName(), ImpressionDetector.class));
    }
}
