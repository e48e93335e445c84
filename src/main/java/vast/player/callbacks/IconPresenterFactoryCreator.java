/*
 * DI factory that assembles an IconPresenterFactory entirely from container lookups. It brings
 * together the resource converter, the visibility tracking, the web security policy, the one-time
 * action factory, the animation helper and the error-code strategy.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public final class IconPresenterFactoryCreator implements ClassFactory<IconPresenterFactory> {

    public static final IconPresenterFactoryCreator INSTANCE = new IconPresenterFactoryCreator();

    @Override
    public IconPresenterFactory get(DiConstructor diConstructor) {
        // Two dependencies are looked up by name as well as by class. VAST_ELEMENT_VISIBILITY
        // selects the visibility tracker creator and ICON_ANIMATION_HELPER selects the animation
        // helper, so these resolve to those named bindings and not to any other binding of the
        // same type. The order of the arguments must match the constructor.
        return new IconPresenterFactory(
                diConstructor.get(VastScenarioResourceDataConverter.class),
                diConstructor.get("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class),
                diConstructor.get(VastWebComponentSecurityPolicy.class),
                diConstructor.get(OneTimeActionFactory.class),
                diConstructor.get("ICON_ANIMATION_HELPER", AnimationHelper.class),
                diConstructor.get(IconErrorCodeStrategy.class)
        );
    }
}
