/*
 * Builds a MultipleAdLoadersRegistry for the DI container from two inputs: the
 * ConfigurationRepository registered under the name given at construction, and the logger taken
 * from the same container.
 */
package app.interstitial;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.interstitial.DiInterstitial;

public final class AdLoadersRegistryFactory implements ClassFactory {

    public final String name;

    public AdLoadersRegistryFactory(String str) {
        this.name = str;
    }

    public final Object get(DiConstructor diConstructor) {
        String str = this.name;
        int i = DiInterstitial.a;
        // The name selects which named ConfigurationRepository binding is resolved, so it must
        // match a registration made under that key.
        return new MultipleAdLoadersRegistry((ConfigurationRepository) diConstructor.get(str, ConfigurationRepository.class), DiLogLayer.getLoggerFrom(diConstructor));
    }
}
