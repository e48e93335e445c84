/*
 * DI factory that returns a new VastVideoPlayerViewFactory on each call. It takes nothing from the
 * container, so one shared stateless instance is enough.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory;

public final class ViewFactoryCreator implements ClassFactory<VastVideoPlayerViewFactory> {
    public static final ViewFactoryCreator INSTANCE = new ViewFactoryCreator();
    @Override
    public VastVideoPlayerViewFactory get(DiConstructor diConstructor) {
        return new VastVideoPlayerViewFactory();
    }
}
