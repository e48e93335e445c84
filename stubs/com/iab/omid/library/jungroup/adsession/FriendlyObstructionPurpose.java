// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class FriendlyObstructionPurpose {
    public static final FriendlyObstructionPurpose CLOSE_AD = null;
    public static final FriendlyObstructionPurpose OTHER = null;
    public static final FriendlyObstructionPurpose VIDEO_CONTROLS = null;
}
