/*
 * Returns a new VideoPlayerHolder on each get call without reading from the container.
 * DiModuleRegistrar registers it under the VideoPlayerHolder type.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoPlayerRegistrarFactory implements ClassFactory<VideoPlayerHolder> {

    public static final VideoPlayerRegistrarFactory INSTANCE = new VideoPlayerRegistrarFactory();

    @Override
    public VideoPlayerHolder get(DiConstructor diConstructor) {
        return new VideoPlayerHolder();
    }
}
