/*
 * DI factory returning a new SharedKeyValuePairsHolder on each call. BannerModuleRegistrar
 * registers it as a singleton under "BannerModuleInterface", the name BannerViewLoaderFactory
 * reads.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SharedKeyValuePairsHolderFactory implements ClassFactory<SharedKeyValuePairsHolder> {

    public static final SharedKeyValuePairsHolderFactory INSTANCE = new SharedKeyValuePairsHolderFactory();

    @Override
    public SharedKeyValuePairsHolder get(DiConstructor diConstructor) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        return new SharedKeyValuePairsHolder();
    }
}
