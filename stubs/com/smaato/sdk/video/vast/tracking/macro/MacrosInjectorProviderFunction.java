// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.tracking.macro;

public interface MacrosInjectorProviderFunction {
}
