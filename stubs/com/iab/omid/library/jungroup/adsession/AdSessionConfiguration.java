// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.AdSessionConfiguration (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class AdSessionConfiguration {
    public static Object a(CreativeType arg0, ImpressionType arg1, Owner arg2, Owner arg3, boolean arg4) {
        return null;
    }
}
