// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.AdRequestParams (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public class AdRequestParams {
    public Integer getVideoSkipInterval() {
        return null;
    }

    public Integer getDisplayAdCloseInterval() {
        return null;
    }

    public String getUBUniqueId() {
        return null;
    }
}
