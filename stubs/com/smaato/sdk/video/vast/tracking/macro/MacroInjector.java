// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.tracking.macro.MacroInjector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.tracking.macro;

public class MacroInjector {
}
