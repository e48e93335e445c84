// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.build;

public class VastScenarioWrapperMapper {
}
