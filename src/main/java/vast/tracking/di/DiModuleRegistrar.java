/*
 * Fills a registry with the bindings that building a MacroInjector needs: the injector provider,
 * the URI, date and random helpers, the scenario functions bound under DiMacros.a_2 and
 * DiMacros.b, and the holders that MacroInjectorProvider passes on. Some values those factories
 * request, such as DataCollector, SomaGdprDataSource and Application, are not bound here and must
 * come from the rest of the container. A caller resolves MacrosInjectorProviderFunction, applies
 * it to a scenario, and each nested lookup is served by a factory in this list.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;
import com.smaato.sdk.video.utils.UriUtils;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public final class DiModuleRegistrar implements Consumer<DiRegistry> {

    public static final DiModuleRegistrar INSTANCE = new DiModuleRegistrar();

    @Override
    public void accept(final DiRegistry registry) {

        // Constructor references act as factories. Each lookup wraps the container in a new
        // provider object, and that object performs its own lookups later, when apply is called.
        registry.registerFactory(MacrosInjectorProviderFunction.class, MacroInjectorProvider::new);
        registry.registerFactory(UriUtils.class, UriUtilsFactory.INSTANCE);
        registry.registerFactory(DateFormatUtils.class, DateFormatUtilsFactory.INSTANCE);
        registry.registerFactory(RandomUtils.class, RandomUtilsFactory.INSTANCE);
        registry.registerFactory(DiMacros.a_2.class, MacroDataFactory::new);
        registry.registerFactory(VideoPlayerHolder.class, VideoPlayerRegistrarFactory.INSTANCE);
        registry.registerFactory(AdRequestDependencies.class, AdRequestDependenciesFactory.INSTANCE);
        registry.registerFactory(DateAndRandomHolder.class, DateAndRandomFactory.INSTANCE);
        registry.registerFactory(DiMacros.b.class, MacroDataProvider::new);
        registry.registerFactory(DataCollectorHolder.class, DataCollectorHolderFactory.INSTANCE);
        registry.registerFactory(GdprHolder.class, GdprFactory.INSTANCE);
        registry.registerFactory(EmptyCallbackHolder.class, EmptyCallbackFactory.INSTANCE);
        registry.registerFactory(EmptyDependencyHolder.class, EmptyDependencyFactory.INSTANCE);
        // ScaleHolder is bound in MacroDiRegistrar's own registry and merged in here. This line is
        // what supplies the ScaleHolder binding that MacroInjectorProvider requests.
        registry.addFrom(DiRegistry.of(MacroDiRegistrar.INSTANCE));
    }
}
