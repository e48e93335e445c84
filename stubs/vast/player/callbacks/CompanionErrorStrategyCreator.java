// Stand-in for the Smaato SDK (ad service, not rebuilt): a new companion error code strategy for each lookup, as IconErrorStrategyCreator gives the icon's.
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy;

public final class CompanionErrorStrategyCreator implements ClassFactory<CompanionErrorCodeStrategy> {
    public static final CompanionErrorStrategyCreator INSTANCE = new CompanionErrorStrategyCreator();

    @Override
    public CompanionErrorCodeStrategy get(DiConstructor diConstructor) {
        return new CompanionErrorCodeStrategy();
    }
}
