/*
 * Creates a fresh SdkConfigHintBuilder with no dependencies on each get(). DependencyRegistrar
 * registers it through registerSingletonFactory.
 */
package app.di.bindings;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class SdkConfigHintBuilderFactory implements ClassFactory {
    public static final SdkConfigHintBuilderFactory INSTANCE = new SdkConfigHintBuilderFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new SdkConfigHintBuilder();
    }
}
