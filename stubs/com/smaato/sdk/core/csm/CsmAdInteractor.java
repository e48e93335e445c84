// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdInteractor (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.OneTimeActionFactory;

import com.smaato.sdk.core.tracker.ImpressionDetector;
public class CsmAdInteractor {
    private final CsmAdObject adObject;

    public CsmAdObject getAdObject() {
        return adObject;
    }

    public CsmAdInteractor(Object value1, CsmAdObject csmAdObject, Object value2, Object value3, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector) {
        this.adObject = csmAdObject;
    }
}
