// Stand-in for Smaato SDK type com.smaato.sdk.core.KeyValuePairs (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class KeyValuePairs {
    public Object getAllKeyValuePairs() {
        return null;
    }
}
