/*
 * Delegates to SdkBase.ubCache() on each get() and ignores the container. SdkBaseRegistrar binds
 * it as the UbCache factory.
 */
package app.di.bindings;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class UbCacheFactory implements ClassFactory {
    public final SdkBase sdkBase;

    public UbCacheFactory(SdkBase sdkBase) {
        this.sdkBase = sdkBase;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return this.sdkBase.ubCache();
    }
}
