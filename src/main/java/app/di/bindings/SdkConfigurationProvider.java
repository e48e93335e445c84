/*
 * Looks up SdkConfiguration lazily: each get() obtains a DiConstructor from the wrapped provider
 * and asks it for SdkConfiguration, which DependencyRegistrar binds.
 */
package app.di.bindings;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.inject.Provider;

public final class SdkConfigurationProvider implements Provider {
    public final Provider diProvider;

    public SdkConfigurationProvider(Provider provider) {
        this.diProvider = provider;
    }

    @Override
    public final Object get() {
        return (SdkConfiguration) ((DiConstructor) this.diProvider.get()).get(SdkConfiguration.class);
    }
}
