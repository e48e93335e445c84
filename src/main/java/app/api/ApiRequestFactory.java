/*
 * Builds an ApiRequest from the DI container. The user agent comes from the DataCollector's system
 * info, and the url is the String registered under the name SOMA_API_URL.
 */
package app.api;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiRequestFactory implements ClassFactory<ApiRequest> {

    public static final ApiRequestFactory instance = new ApiRequestFactory();

    @Override
    public ApiRequest get(DiConstructor constructor) {
        final String userAgent = constructor.get(DataCollector.class).getSystemInfo().getUserAgent();
        final String url = constructor.get("SOMA_API_URL", String.class);
        return new ApiRequest(url, userAgent);
    }
}
