// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.SharedKeyValuePairsHolder (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class SharedKeyValuePairsHolder {
    public com.smaato.sdk.core.KeyValuePairs getKeyValuePairs() {
        return null;
    }
}
