// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.build.VastScenarioMapper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.build;

public class VastScenarioMapper {
    public VastScenarioMapper(VastLinearMediaFilePicker arg0, VastCompanionPicker arg1, VastCompanionScenarioMapper arg2, VastMediaFileScenarioMapper arg3, VastScenarioCreativeDataMapper arg4) {
    }
}
