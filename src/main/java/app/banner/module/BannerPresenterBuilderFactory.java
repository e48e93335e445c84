/*
 * Builds a BannerPresenterBuilder from the DI container. The interactor provider and visibility
 * tracker creator are looked up under the module's DI name, so they come from the entries
 * DiRegistrar registers for this module. The response parser and logger are looked up without that
 * name.
 */
package app.banner.module;

import android.app.Application;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

import java.util.ServiceLoader;

public final class BannerPresenterBuilderFactory implements ClassFactory<BannerPresenterBuilder> {

    public final BannerCsmModuleInterface module;

    public BannerPresenterBuilderFactory(BannerCsmModuleInterface module) {
        this.module = module;
    }

    @Override
    public final BannerPresenterBuilder get(DiConstructor constructor) {
        // Network events are found with ServiceLoader using the Application's class loader.
        // ServiceLoader creates providers lazily as it is iterated and caches them, so each
        // implementation is first created when the presenter factory searches the list.
        return new BannerPresenterBuilder(
                constructor.get(module.moduleDiName(), CsmAdInteractorProviderFunction.class),
                constructor.get(module.moduleDiName(), VisibilityTrackerCreator.class),
                ServiceLoader.load(SMABannerNetworkEvent.class, constructor.get(Application.class).getClassLoader()),
                constructor.get(CsmAdResponseParser.class),
                DiLogLayer.getLoggerFrom(constructor)
        );
    }
}
