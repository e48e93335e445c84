// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.VastScenarioCreativeData (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public UniversalAdId universalAdId;
}
