// Stand-in for the Smaato SDK (ad service, not rebuilt): a new companion presenter factory for each lookup.
package vast.player.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;

public final class CompanionPresenterFactoryCreator implements ClassFactory<CompanionPresenterFactory> {
    public static final CompanionPresenterFactoryCreator INSTANCE = new CompanionPresenterFactoryCreator();

    @Override
    public CompanionPresenterFactory get(DiConstructor diConstructor) {
        return new CompanionPresenterFactory();
    }
}
