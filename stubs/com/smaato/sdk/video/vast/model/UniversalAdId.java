// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.UniversalAdId (ad service, not rebuilt): a creative's
// registry and id, as UniversalAdIdParser reads them.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public String idRegistry;
    public String idValue;
}
