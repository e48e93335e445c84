// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.utils;

public class VastScenarioResourceDataConverter {
}
