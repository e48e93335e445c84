// Stand-in for Smaato SDK type com.smaato.sdk.core.SmaatoBridgeImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class SmaatoBridgeImpl {
    public SmaatoBridgeImpl(Object value, Config config) {
    }
}
