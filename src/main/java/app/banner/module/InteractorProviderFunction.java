/*
 * DI factory that returns a CsmAdInteractorFunction holding the module and the container passed to
 * get. The interactor's dependencies are therefore resolved later, when an ad object is mapped,
 * not when this factory runs.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class InteractorProviderFunction implements ClassFactory<CsmAdInteractorProviderFunction> {

    public final BannerCsmModuleInterface module;

    public InteractorProviderFunction(BannerCsmModuleInterface module) {
        this.module = module;
    }

    @Override
    public final CsmAdInteractorProviderFunction get(DiConstructor constructor) {
        return new CsmAdInteractorFunction(
                module,
                constructor
        );
    }
}
