/*
 * Creates the RewardedPresenterBuilder for the container. The builder receives four things: the
 * module-named interactor provider that ModuleRegistrar registers, every SMARewardedNetworkEvent
 * implementation that ServiceLoader finds, the response parser, and a logger.
 */
package app.rewarded.csm.di;

import android.app.Application;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

import java.util.ServiceLoader;

public final class PresenterBuilderFactory implements ClassFactory {

    public final RewardedCsmModuleInterface module;

    public PresenterBuilderFactory(RewardedCsmModuleInterface module) {
        this.module = module;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return new RewardedPresenterBuilder(
                diConstructor.get(module.moduleDiName(), CsmAdInteractorProviderFunction.class),
                ServiceLoader.load(SMARewardedNetworkEvent.class,
                        diConstructor.get(Application.class).getClassLoader()),
                diConstructor.get(CsmAdResponseParser.class),
                DiLogLayer.getLoggerFrom(diConstructor));
    }
}
