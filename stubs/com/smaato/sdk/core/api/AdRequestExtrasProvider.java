// Stand-in for Smaato SDK type com.smaato.sdk.core.api.AdRequestExtrasProvider (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

public class AdRequestExtrasProvider {
}
