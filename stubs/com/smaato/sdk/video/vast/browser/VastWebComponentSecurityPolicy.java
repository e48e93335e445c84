// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.browser;

public class VastWebComponentSecurityPolicy {
}
