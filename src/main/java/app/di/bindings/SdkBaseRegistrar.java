/*
 * Binds three SdkBase-backed values into a DiRegistry: LocationAware both unnamed and under
 * "location_aware_lgpd", plus UbCache. Each one delegates to the SdkBase captured at construction.
 */
package app.di.bindings;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.sys.LocationAware;
import com.smaato.sdk.ub.UbCache;

public final class SdkBaseRegistrar implements Consumer {
    public final SdkBase sdkBase;

    public SdkBaseRegistrar(SdkBase sdkBase) {
        this.sdkBase = sdkBase;
    }

    @Override
    public final void accept(Object obj) {
        SdkBase sdkBase = this.sdkBase;
        DiRegistry diRegistry = (DiRegistry) obj;
        diRegistry.registerFactory(LocationAware.class, new LocationAwareFactory(sdkBase));
        // The two LocationAware bindings differ only by name. A lookup without the name reaches
        // locationAware(), while one with it reaches locationAwareLgpd().
        diRegistry.registerFactory("location_aware_lgpd", LocationAware.class, new LocationAwareLgpdFactory(sdkBase));
        diRegistry.registerFactory(UbCache.class, new UbCacheFactory(sdkBase));
    }
}
