/*
 * Creates a VideoAdLoaderPlugin from the container's AdPresenterNameShaper and an
 * AdPresenterBuilderLookup bound to the same constructor, so the plugin can resolve presenter
 * builders by name.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.ad.VideoAdLoaderPlugin;

public final class VideoAdLoaderPluginFactory implements ClassFactory {

    public static final VideoAdLoaderPluginFactory INSTANCE = new VideoAdLoaderPluginFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VideoAdLoaderPlugin(
                constructor.get(AdPresenterNameShaper.class),
                new AdPresenterBuilderLookup(constructor)
        );
    }
}
