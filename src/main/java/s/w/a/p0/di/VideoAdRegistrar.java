/*
 * Registers the video ad layer in two steps: first two creator factories by type, then the entries
 * of the registry that DiVideoAdLayer builds for this module.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class VideoAdRegistrar implements Consumer {

    /**
     * The accept method passes this module's DI name to DiVideoAdLayer.createRegistry.
     */
    public final VideoModuleInterface module;
    public final AdPresenterNameShaper nameShaper;

    public VideoAdRegistrar(VideoModuleInterface module, AdPresenterNameShaper nameShaper) {
        this.module = module;
        this.nameShaper = nameShaper;
    }

    @Override
    public final void accept(Object o) {
        DiRegistry registry = (DiRegistry) o;
        registry.registerFactory(
                VastErrorTrackerCreator.class,
                VastErrorTrackerCreatorFactory.INSTANCE
        );
        registry.registerFactory(
                MediaFileResourceLoaderListenerCreator.class,
                MediaFileResourceLoaderListenerCreatorFactory.INSTANCE
        );
        // createRegistry receives the name shaper and the module's DI name, and addFrom merges the
        // resulting entries into this registry after the two factories above.
        registry.addFrom(DiVideoAdLayer.createRegistry(this.nameShaper, this.module.moduleDiName()));
    }
}
