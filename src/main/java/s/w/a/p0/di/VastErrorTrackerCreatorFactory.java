/*
 * Builds a VastErrorTrackerCreator from three container services: the Logger, the beacon tracker
 * from the network layer and the macros injector provider function.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public final class VastErrorTrackerCreatorFactory implements ClassFactory {

    public static final VastErrorTrackerCreatorFactory INSTANCE =
            new VastErrorTrackerCreatorFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        // The Logger and the macros function are looked up by class, while the beacon tracker
        // comes through the DiNetworkLayer helper.
        return new VastErrorTrackerCreator(
                constructor.get(Logger.class),
                DiNetworkLayer.getBeaconTrackerFrom(constructor),
                constructor.get(MacrosInjectorProviderFunction.class)
        );
    }
}
