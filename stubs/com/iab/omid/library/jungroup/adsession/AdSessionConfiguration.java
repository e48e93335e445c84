// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.AdSessionConfiguration (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class AdSessionConfiguration {
    public static AdSessionConfiguration a(CreativeType creativeType, ImpressionType impressionType, Owner owner1, Owner owner2, boolean flag) {
        return new AdSessionConfiguration();
    }
}
