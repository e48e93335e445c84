// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.Partner (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class Partner {
}
