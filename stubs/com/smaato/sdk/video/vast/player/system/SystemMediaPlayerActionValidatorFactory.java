// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.system.SystemMediaPlayerActionValidatorFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player.system;

public class SystemMediaPlayerActionValidatorFactory {
}
