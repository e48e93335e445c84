package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;

/**
 * No dependencies; NetworkDiRegistrar binds it to VastParsingConsumerFactory, and each call gives a new one.
 */
public final class VastParsingConsumerProvider implements ClassFactory {

    public static final VastParsingConsumerProvider INSTANCE =
            new VastParsingConsumerProvider();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastParsingConsumerFactory();
    }
}
