/*
 * DI factory that returns a new IconErrorCodeStrategy on every call and needs nothing from the
 * container.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;

public final class IconErrorStrategyCreator implements ClassFactory<IconErrorCodeStrategy> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final IconErrorStrategyCreator INSTANCE = new IconErrorStrategyCreator();
    @Override
    public IconErrorCodeStrategy get(DiConstructor diConstructor) {
        return new IconErrorCodeStrategy();
    }
}
