// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.Owner (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class Owner {
    public static final Owner JAVASCRIPT = null;
    public static final Owner NONE = null;
}
