// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.Partner (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class Partner {
    private final String name;
    private final String version;

    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
