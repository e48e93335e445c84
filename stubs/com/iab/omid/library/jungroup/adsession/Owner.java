// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.Owner (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public enum Owner {
    JAVASCRIPT,
    NONE;
}
