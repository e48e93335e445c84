/*
 * Delegates to SdkBase.locationAware() on each get() and ignores the container. SdkBaseRegistrar
 * registers it as the unnamed LocationAware binding.
 */
package app.di.bindings;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class LocationAwareFactory implements ClassFactory {
    public final SdkBase sdkBase;

    public LocationAwareFactory(SdkBase sdkBase) {
        this.sdkBase = sdkBase;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return this.sdkBase.locationAware();
    }
}
