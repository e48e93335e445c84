// Stand-in for Smaato SDK type com.smaato.sdk.core.gdpr.SomaGdprDataSource (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.gdpr;

import com.smaato.sdk.sys.LocationAware;

public class SomaGdprDataSource {
    public SomaGdprDataSource(IabCmpV2DataStorage iabCmpV2DataStorage, LocationAware locationAware) {
    }

    public Object getSomaGdprData() {
        return null;
    }
}
