/*
 * Creates a new, dependency-free SdkConfiguration on each get(). DependencyRegistrar registers it
 * through registerSingletonFactory.
 */
package app.di.bindings;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SdkConfigurationFactory implements ClassFactory {
    public static final SdkConfigurationFactory INSTANCE = new SdkConfigurationFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new SdkConfiguration();
    }
}
