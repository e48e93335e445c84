// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Advertiser (ad service, not rebuilt): the advertiser's
// name, as AdvertiserParser reads it.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public String name;
}
