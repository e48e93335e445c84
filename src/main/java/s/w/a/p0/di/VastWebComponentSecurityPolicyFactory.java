package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;

/**
 * No dependencies; WebClientRegistrar binds it to VastWebComponentSecurityPolicy, and each call gives a new one.
 */
public final class VastWebComponentSecurityPolicyFactory implements ClassFactory {

    public static final VastWebComponentSecurityPolicyFactory INSTANCE =
            new VastWebComponentSecurityPolicyFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastWebComponentSecurityPolicy();
    }
}
