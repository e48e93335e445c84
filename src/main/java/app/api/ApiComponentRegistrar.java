/*
 * Gives a DiRegistry one stateless factory for each part of the API layer. The factories build on
 * each other through the DiConstructor. ApiConnector needs ApiRequest and ApiResponseMapper, the
 * mapper needs ExpirationTimestampFactory, and that in turn needs CurrentTimeProvider.
 */
package app.api;

import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ApiComponentRegistrar implements Consumer<DiRegistry> {

    /**
     * Shared singleton, which works because accept keeps no state.
     */
    public static final ApiComponentRegistrar instance = new ApiComponentRegistrar();

    @Override
    public void accept(DiRegistry registry) {
        registry.registerFactory(ApiConnector.class, ApiConnectorFactory.instance);
        registry.registerFactory(ApiRequest.class, ApiRequestFactory.instance);
        registry.registerFactory(CurrentTimeProvider.class, CurrentTimeProviderFactory.instance);
        registry.registerFactory(ExpirationTimestampFactory.class, ExpirationFactory.instance);
        registry.registerFactory(ApiResponseMapper.class, ApiResponseMapperFactory.instance);
    }
}
