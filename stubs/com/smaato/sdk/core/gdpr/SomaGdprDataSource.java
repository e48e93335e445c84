// Stand-in for Smaato SDK type com.smaato.sdk.core.gdpr.SomaGdprDataSource (ad service, not rebuilt): the GDPR data of an ad
// request, from the consent that the IAB storage holds.
package com.smaato.sdk.core.gdpr;

import com.smaato.sdk.sys.LocationAware;

public class SomaGdprDataSource {
    private final IabCmpV2DataStorage storage;

    public SomaGdprDataSource(IabCmpV2DataStorage iabCmpV2DataStorage, LocationAware locationAware) {
        this.storage = iabCmpV2DataStorage;
    }

    public SomaGdprData getSomaGdprData() {
        return new SomaGdprData(storage.isGdprApplies(), storage.getConsentString());
    }
}
