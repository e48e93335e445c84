// Stand-in for Smaato SDK type com.smaato.sdk.core.deeplink.UrlLauncher (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.deeplink;

public class UrlLauncher {
}
