/*
 * Builds one new AdLoader per plugin: apply resolves the Logger, ApiConnector,
 * SdkConfigHintBuilder and AdLoaderAdQualityViolationUtils from diConstructor on each call, and
 * passes the same plugin both to the loader and to the DiAdLayer.a_2 function.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class AdLoaderFactory implements AdLoaderProviderFunction {

    public final DiConstructor diConstructor;

    public AdLoaderFactory(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object obj) {
        final AdLoaderPlugin plugin = (AdLoaderPlugin) obj;
        return new AdLoader(
                diConstructor.get(Logger.class),
                diConstructor.get(DiAdLayer.a_2.class).apply(plugin),
                plugin,
                diConstructor.get(ApiConnector.class),
                diConstructor.get(SdkConfigHintBuilder.class),
                diConstructor.get(AdLoaderAdQualityViolationUtils.class)
        );
    }
}
