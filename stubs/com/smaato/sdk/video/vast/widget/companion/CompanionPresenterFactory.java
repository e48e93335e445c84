// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.widget.companion;

public class CompanionPresenterFactory {
}
