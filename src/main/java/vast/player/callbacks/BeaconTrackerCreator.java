/*
 * Dependency-injection factory that builds a VastBeaconTrackerCreator from the container. The
 * logger comes from the log layer helper, while the beacon tracker and the networking executor
 * come from the network layer helpers. The macro injector provider is looked up by its class.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public final class BeaconTrackerCreator implements ClassFactory<VastBeaconTrackerCreator> {

    /**
     * Holds no state, so one shared instance serves every lookup.
     */
    public static final BeaconTrackerCreator INSTANCE = new BeaconTrackerCreator();

    @Override
    public VastBeaconTrackerCreator get(DiConstructor diConstructor) {
        // The argument order must match the VastBeaconTrackerCreator constructor.
        return new VastBeaconTrackerCreator(
                DiLogLayer.getLoggerFrom(diConstructor),
                DiNetworkLayer.getBeaconTrackerFrom(diConstructor),
                diConstructor.get(MacrosInjectorProviderFunction.class),
                DiNetworkLayer.getNetworkingExecutorServiceFrom(diConstructor)
        );
    }
}
