/*
 * Assembles a ResourceLoadingNetworkTaskCreator for video resources from the logger, the network
 * actions, a named executor and the video stream preparation strategy held in the container.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.resourceloader.ResourceLoadingNetworkTaskCreator;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;

import java.util.concurrent.ExecutorService;

public final class ResourceLoadingNetworkTaskCreatorFactory implements ClassFactory {

    public static final ResourceLoadingNetworkTaskCreatorFactory INSTANCE = new ResourceLoadingNetworkTaskCreatorFactory();

    @Override
    public final Object get(DiConstructor constructor) {

        // The executor is resolved by the exact name string below, so an ExecutorService
        // registered under any other name is not found. Network errors are mapped with
        // ErrorMapper.NETWORK_LAYER_EXCEPTION.
        return new ResourceLoadingNetworkTaskCreator<>(
                DiLogLayer.getLoggerFrom(constructor),
                DiNetworkLayer.getNetworkActionsFrom(constructor),
                ErrorMapper.NETWORK_LAYER_EXCEPTION,
                constructor.get(
                        "VideoModuleInterfaceVIDEO_RESOURCE_LOADING_NETWORK_EXECUTOR", ExecutorService.class
                ),
                constructor.get(VideoNetworkResourceStreamPreparationStrategy.class)
        );
    }
}
