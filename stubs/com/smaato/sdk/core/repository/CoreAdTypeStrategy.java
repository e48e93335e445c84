// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.CoreAdTypeStrategy (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public class CoreAdTypeStrategy {
    public String getUniqueKey() {
        return null;
    }

    public CoreAdTypeStrategy(String text1, String text2) {
    }
}
