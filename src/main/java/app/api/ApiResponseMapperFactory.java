/*
 * Builds an ApiResponseMapper from a DiLogLayer logger plus the HeaderUtils and
 * ExpirationTimestampFactory found in the DiConstructor. ApiConnectorFactory asks for this mapper,
 * so building a connector pulls in this whole chain.
 */
package app.api;

import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.HeaderUtils;

public final class ApiResponseMapperFactory implements ClassFactory<ApiResponseMapper> {

    public static final ApiResponseMapperFactory instance = new ApiResponseMapperFactory();

    @Override
    public ApiResponseMapper get(DiConstructor constructor) {
        return new ApiResponseMapper(DiLogLayer.getLoggerFrom(constructor),
                constructor.get(HeaderUtils.class), constructor.get(ExpirationTimestampFactory.class));
    }
}
