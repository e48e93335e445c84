/*
 * Registers the ScaleHolder binding in its own registry, which DiModuleRegistrar merges into its
 * registry through addFrom.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class MacroDiRegistrar implements Consumer<DiRegistry> {

    public static final MacroDiRegistrar INSTANCE = new MacroDiRegistrar();

    @Override
    public void accept(DiRegistry registry) {
        registry.registerFactory(ScaleHolder.class, ScaleHolderFactory.INSTANCE);
    }
}
