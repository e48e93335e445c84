/*
 * Returns a new VideoResourceTransformer on each call, built with its no-argument constructor,
 * without reading anything from the DI constructor.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;

public final class VideoResourceTransformerFactory implements ClassFactory {

    public static final VideoResourceTransformerFactory INSTANCE = new VideoResourceTransformerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VideoResourceTransformer();
    }
}
