/*
 * Builds a VideoPersistingStrategy from the container's logger, base storage file utilities and
 * MD5 digester, with the fixed string video/vast as its second argument.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;

public final class VideoPersistingStrategyFactory implements ClassFactory {

    public static final VideoPersistingStrategyFactory INSTANCE = new VideoPersistingStrategyFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        // Every call creates a new strategy. The three helpers come from the log and
        // resource-loader DI layers rather than from direct class lookups.
        return new VideoPersistingStrategy(
                DiLogLayer.getLoggerFrom(constructor),
                "video/vast",
                DiResourceLoaderLayer.getBaseStoragePersistingStrategyFileUtils(constructor),
                DiResourceLoaderLayer.getMd5Digester(constructor)
        );
    }
}
