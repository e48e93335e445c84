// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.ImpressionType (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class ImpressionType {
    public static final ImpressionType DEFINED_BY_JAVASCRIPT = null;
}
