// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.VastScenario (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public VastMediaFileScenario vastMediaFileScenario;

    public String adServingId;
}
