/*
 * Builds the StaticWrapperLoaderExecutioner that NetworkDiRegistrar registers through a singleton
 * factory.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.video.network.StaticWrapperLoaderExecutioner;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;

import java.util.concurrent.Executors;

public final class StaticWrapperLoaderExecutionerFactory implements ClassFactory {

    public static final StaticWrapperLoaderExecutionerFactory INSTANCE = new StaticWrapperLoaderExecutionerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        // Every call creates its own single-thread executor. The VastParsingConsumerFactory it
        // needs comes from the same NetworkDiRegistrar.
        return new StaticWrapperLoaderExecutioner(
                DiNetworkLayer.getNetworkActionsFrom(constructor),
                constructor.get(VastParsingConsumerFactory.class),
                Executors.newSingleThreadExecutor());
    }
}
