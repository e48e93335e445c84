/*
 * Builds an ApiConnector from a logger taken through DiLogLayer. Its request, response mapper and
 * network client are all looked up in the same DiConstructor, so each of them must be resolvable
 * there.
 */
package app.api;

import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.NetworkClient;

public final class ApiConnectorFactory implements ClassFactory<ApiConnector> {

    public static final ApiConnectorFactory instance = new ApiConnectorFactory();

    @Override
    public ApiConnector get(DiConstructor constructor) {
        return new ApiConnector(
                DiLogLayer.getLoggerFrom(constructor), constructor.get(ApiRequest.class),
                constructor.get(ApiResponseMapper.class), constructor.get(NetworkClient.class));
    }
}
