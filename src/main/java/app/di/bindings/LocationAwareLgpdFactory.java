/*
 * Delegates to SdkBase.locationAwareLgpd() on each get(). SdkBaseRegistrar registers it as
 * LocationAware under the name "location_aware_lgpd", beside the unnamed binding.
 */
package app.di.bindings;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class LocationAwareLgpdFactory implements ClassFactory {
    public final SdkBase sdkBase;

    public LocationAwareLgpdFactory(SdkBase sdkBase) {
        this.sdkBase = sdkBase;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return this.sdkBase.locationAwareLgpd();
    }
}
