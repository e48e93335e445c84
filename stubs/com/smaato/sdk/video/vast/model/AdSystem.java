// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.AdSystem (ad service, not rebuilt): the ad server's name
// and version, as AdSystemParser reads them.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    public String name;
    public String version;
}
