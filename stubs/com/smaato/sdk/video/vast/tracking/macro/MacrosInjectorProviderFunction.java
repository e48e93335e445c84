// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.video.vast.model.VastScenario;

public interface MacrosInjectorProviderFunction {
    MacroInjector apply(VastScenario vastScenario);
}
