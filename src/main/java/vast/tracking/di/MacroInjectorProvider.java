/*
 * Builds a MacroInjector for a VAST scenario by resolving every dependency from the container at
 * call time, so each apply repeats all the lookups. Two of the lookups, the DiMacros.a_2 and
 * DiMacros.b bindings, are functions applied to the same scenario. The remaining arguments are
 * holders that do not depend on the scenario.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.UriUtils;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public final class MacroInjectorProvider implements MacrosInjectorProviderFunction {

    public final DiConstructor diConstructor;

    public MacroInjectorProvider(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public MacroInjector apply(VastScenario vastScenario) {

        // The argument order must match MacroInjector's constructor. A null scenario is passed
        // through to both functions, which then leave their scenario-derived fields null.
        return new MacroInjector(diConstructor.get(UriUtils.class),
                diConstructor.get(DiMacros.a_2.class).apply(vastScenario),
                diConstructor.get(VideoPlayerHolder.class),
                diConstructor.get(AdRequestDependencies.class),
                diConstructor.get(DateAndRandomHolder.class),
                diConstructor.get(DiMacros.b.class).apply(vastScenario),
                diConstructor.get(DataCollectorHolder.class),
                diConstructor.get(GdprHolder.class),
                diConstructor.get(EmptyCallbackHolder.class),
                diConstructor.get(ScaleHolder.class),
                diConstructor.get(EmptyDependencyHolder.class));
    }
}
