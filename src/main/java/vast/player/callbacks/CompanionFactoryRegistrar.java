/*
 * Binds the two companion-ad factories in a DI registry, the error-code strategy and the presenter
 * factory. Each class is paired with the shared creator instance that builds it.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;

public final class CompanionFactoryRegistrar implements Consumer<DiRegistry> {
    /**
     * Stateless, so the one INSTANCE can be passed wherever a registry consumer is needed.
     */
    public static final CompanionFactoryRegistrar INSTANCE = new CompanionFactoryRegistrar();
    @Override
    public void accept(DiRegistry registry) {
        registry.registerFactory(CompanionErrorCodeStrategy.class, CompanionErrorStrategyCreator.INSTANCE);
        registry.registerFactory(CompanionPresenterFactory.class, CompanionPresenterFactoryCreator.INSTANCE);
    }
}
