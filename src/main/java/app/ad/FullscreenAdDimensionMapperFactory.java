/*
 * Shared factory that ignores the container and returns a new FullscreenAdDimensionMapper on each
 * get, since that mapper takes no constructor arguments.
 */
package app.ad;

import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class FullscreenAdDimensionMapperFactory implements ClassFactory {

    public static final FullscreenAdDimensionMapperFactory INSTANCE = new FullscreenAdDimensionMapperFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new FullscreenAdDimensionMapper();
    }
}
