// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.build;

public class VastLinearMediaFilePicker {
}
