// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.VastMediaFileScenario (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public MediaFile mediaFile;

    public VastScenarioCreativeData vastScenarioCreativeData;
}
