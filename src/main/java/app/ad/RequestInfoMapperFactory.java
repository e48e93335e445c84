/*
 * Shared factory that ignores the container and returns a new RequestInfoMapper on each get; the
 * mapper takes no constructor arguments.
 */
package app.ad;

import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RequestInfoMapperFactory implements ClassFactory {

    public static final RequestInfoMapperFactory INSTANCE = new RequestInfoMapperFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new RequestInfoMapper();
    }
}
