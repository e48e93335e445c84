/*
 * Turns a VAST scenario into a MacroContext. It is registered as the DiMacros.a_2 binding, and
 * MacroInjectorProvider applies it to each scenario. The date formatter is resolved from the
 * container on every call.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroDataFactory implements DiMacros.a_2 {

    public final DiConstructor diConstructor;

    public MacroDataFactory(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public MacroContext apply(VastScenario vastScenario) {
        // A null scenario yields a null universal ad id. For a non-null scenario, the chain
        // dereferences vastMediaFileScenario and vastScenarioCreativeData, so either being null
        // throws a NullPointerException here.
        return new MacroContext(
                diConstructor.get(DateFormatUtils.class),
                vastScenario,
                vastScenario == null ? null : vastScenario
                        .vastMediaFileScenario
                        .vastScenarioCreativeData
                        .universalAdId
        );
    }
}
