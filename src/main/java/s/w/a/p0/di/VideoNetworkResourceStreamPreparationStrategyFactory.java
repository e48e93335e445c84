/*
 * Creates a new VideoNetworkResourceStreamPreparationStrategy on each call.
 * ResourceLoadingNetworkTaskCreatorFactory resolves this type by class as the last argument of its
 * task creator.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;

public final class VideoNetworkResourceStreamPreparationStrategyFactory implements ClassFactory {

    public static final VideoNetworkResourceStreamPreparationStrategyFactory INSTANCE = new VideoNetworkResourceStreamPreparationStrategyFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VideoNetworkResourceStreamPreparationStrategy();
    }
}
