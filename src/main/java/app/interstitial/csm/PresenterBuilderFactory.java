/*
 * DI factory that assembles a CsmAdPresenterBuilder for one CSM module. It takes the interactor
 * provider registered under the module's DI name, plus the response parser and logger, from the
 * container. It discovers SMAInterstitialNetworkEvent implementations with ServiceLoader.
 */
package app.interstitial.csm;

import android.app.Application;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

import java.util.ServiceLoader;

public final class PresenterBuilderFactory implements ClassFactory<CsmAdPresenterBuilder> {

    public final InterstitialCsmModuleInterface moduleInterface;

    public PresenterBuilderFactory(InterstitialCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @Override
    public final CsmAdPresenterBuilder get(DiConstructor diConstructor) {
        // ServiceLoader searches with the Application's class loader and is lazy, so network event
        // classes are located and instantiated only when PresenterCreator iterates them.
        return new CsmAdPresenterBuilder(
                diConstructor.get(moduleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class),
                ServiceLoader.load(SMAInterstitialNetworkEvent.class, diConstructor.get(Application.class).getClassLoader()),
                diConstructor.get(CsmAdResponseParser.class),
                DiLogLayer.getLoggerFrom(diConstructor));
    }
}
