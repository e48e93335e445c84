// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
    /** The orientation (an ActivityInfo screen orientation) that the ad forces while it is expanded; null forces none. */
    public Integer forceOrientation;
}
