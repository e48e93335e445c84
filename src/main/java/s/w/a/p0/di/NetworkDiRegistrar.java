/*
 * Registers the video network pieces in a DI registry: the wrapper loader executioner through a
 * singleton factory, and the VAST parsing consumer factory through a plain factory.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.network.StaticWrapperLoaderExecutioner;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;

public final class NetworkDiRegistrar implements Consumer {

    public static final NetworkDiRegistrar INSTANCE = new NetworkDiRegistrar();

    @Override
    public final void accept(Object o) {
        DiRegistry registry = (DiRegistry) o;
        registry.registerSingletonFactory(
                StaticWrapperLoaderExecutioner.class,
                StaticWrapperLoaderExecutionerFactory.INSTANCE
        );

        // StaticWrapperLoaderExecutionerFactory looks this type up when it builds the executioner,
        // so the two registrations belong together.
        registry.registerFactory(
                VastParsingConsumerFactory.class,
                VastParsingConsumerProvider.INSTANCE
        );
    }
}
