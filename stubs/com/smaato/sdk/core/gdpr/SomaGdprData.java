// Stand-in for the Smaato SDK (ad service, not rebuilt): the GDPR data that an ad request carries.
package com.smaato.sdk.core.gdpr;

public class SomaGdprData {
    private final Boolean usingGdpr;
    private final String consentString;

    public SomaGdprData(Boolean usingGdpr, String consentString) {
        this.usingGdpr = usingGdpr;
        this.consentString = consentString;
    }

    public Boolean isUsingGdpr() {
        return usingGdpr;
    }

    public String getConsentString() {
        return consentString;
    }
}
