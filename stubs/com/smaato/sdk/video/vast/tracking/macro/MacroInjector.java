// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.tracking.macro.MacroInjector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.tracking.macro;

public class MacroInjector {
    /** The SDK fills the macros of its tracking URLs from these; the stand-in fills none. */
    public MacroInjector(Object uriUtils, Object macroContext, Object videoPlayer, Object requestDependencies,
                         Object dateAndRandom, Object mediaMacroData, Object dataCollector, Object gdpr,
                         Object callbacks, Object scale, Object dependencies) {
    }
}
