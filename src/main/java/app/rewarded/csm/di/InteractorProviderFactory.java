/*
 * Registered by ModuleRegistrar; turns a DiConstructor into an InteractorProvider bound to this
 * factory's module.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

import java.util.Objects;

public final class InteractorProviderFactory implements ClassFactory {

    public final RewardedCsmModuleInterface module;

    public InteractorProviderFactory(RewardedCsmModuleInterface module) {
        this.module = module;
    }

    @Override
    public Object get(DiConstructor constructor) {
        // If the module is null, this throws here rather than later when apply reads moduleDiName.
        Objects.requireNonNull(module);
        return new InteractorProvider(module, constructor);
    }
}
