/*
 * Shared factory that ignores the container and returns a new DiAdLayer.b, built with byte
 * argument 0, on each get.
 */
package app.ad;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerBuilderFactory implements ClassFactory {

    public static final DiAdLayerBuilderFactory INSTANCE = new DiAdLayerBuilderFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new DiAdLayer.b((byte) 0);
    }
}
