// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.AdTypeStrategy (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public class AdTypeStrategy {
    public String getUniqueKey() {
        return null;
    }
}
