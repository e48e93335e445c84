// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.video.vast.player.MediaPlayerState;

public class SystemMediaPlayerStateMachineFactory {
    public SystemMediaPlayerStateMachineFactory(MediaPlayerState mediaPlayerState) {
    }
}
