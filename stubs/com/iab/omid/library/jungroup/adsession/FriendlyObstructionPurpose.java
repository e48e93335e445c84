// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public enum FriendlyObstructionPurpose {
    CLOSE_AD,
    OTHER,
    VIDEO_CONTROLS;
}
